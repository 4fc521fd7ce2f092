// Plain stand-in for the Aliyun player SDK (com.aliyun.player.IPlayer): the listener interfaces the app implements.
package com.aliyun.player;

public interface IPlayer {
    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }
}
