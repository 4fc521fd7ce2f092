/*
 * Builds HTML and JavaScript snippets for showing article content in a WebView. Both head builders
 * make media fit the screen width and pad the body; the first disables user zoom and takes the
 * font size, while the zoomable one allows zoom with a fixed 16px font. buildImageClickScript
 * returns a javascript: URL that numbers each img and video and routes taps to a bridge object
 * named imagelistner.
 */
package com.project.base.utils;

public class WebViewUtils {

    /**
     * fontSize is inserted as-is before "px", so it should be a bare number such as "16".
     */
    public static String buildHtmlHead(String fontSize) {
        return "<head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no, minimum-scale=1.0\"> <style type=\"text/css\">  video{max-width:100%; width:auto;height:auto}  img {max-width: 100%;width:100%;height:auto;}body {padding-top:10px;padding-right:10px;padding-left:10px;font-size:" + fontSize + "px;letter-spacing:1px;text-align: justify;line-height:1.5;}</style></head>";
    }

    /**
     * Needs a JavaScript interface registered as imagelistner with openImage and showVideo; images
     * and videos are numbered separately, each from 0, and only elements present when the script
     * runs get handlers.
     */
    public static String buildImageClickScript() {
        return "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++){ objs[i].pos = i; objs[i].onclick=function() {   window.imagelistner.openImage(this.pos); }}var objs = document.getElementsByTagName(\"video\"); for(var i=0;i<objs.length;i++) { objs[i].pos = i; objs[i].onclick=function() {window.imagelistner.showVideo(this.pos);}}})()";
    }

    public static String buildHtmlHeadZoomable() {
        return "<head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=yes, minimum-scale=1.0\"> <style type=\"text/css\">  video{max-width:100%; width:auto;height:auto}  img {max-width: 100%;width:100%;height:auto;}body {padding-top:10px;padding-right:10px;padding-left:10px;font-size:16px;letter-spacing:1px;text-align: justify;line-height:1.5;}</style></head>";
    }
}
