// Plain stand-in for the Aliyun player SDK (com.aliyun.player.bean.ErrorInfo): the error a player reports.
package com.aliyun.player.bean;

/**
 * Has no code or message, unlike the SDK's ErrorInfo, which offers getCode and getMsg.
 */
public class ErrorInfo {
}
