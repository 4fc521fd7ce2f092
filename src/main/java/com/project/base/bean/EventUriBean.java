/*
 * Bundles a Uri with type, typeId and channelId strings into one event object; the constructor
 * fills all four, and since the fields are public they can still change afterwards.
 */
package com.project.base.bean;

import android.net.Uri;

/**
 * 事件传递实体
 */
public class EventUriBean {
    public Uri uri;
    public String type;

    public String typeId;


    public String channelId;


    public String getTypeId() {
        return typeId;
    }

    public String getType() {
        return type;
    }

    public Uri getUri() {
        return uri;
    }

    public String getChannelId() {
        return channelId;
    }

    public EventUriBean(Uri uri, String type, String typeId, String channelId) {
        this.uri = uri;
        this.type = type;
        this.typeId = typeId;
        this.channelId = channelId;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so this doesn't fail on
        // missing values.
        return "EventUriBean{" +
                "uri=" + uri +
                ", type='" + type + '\'' +
                ", typeId='" + typeId + '\'' +
                ", channelId='" + channelId + '\'' +
                '}';
    }
}
