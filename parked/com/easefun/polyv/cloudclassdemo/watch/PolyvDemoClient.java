/*
 * Holds the last login event and teacher info in one shared instance for the whole process.
 * Callers store values through the setters and read them back through the getters, and onDestory
 * clears only the teacher.
 */
package com.easefun.polyv.cloudclassdemo.watch;

import com.easefun.polyv.cloudclass.chat.event.PolyvLoginEvent;
import com.easefun.polyv.cloudclass.chat.event.PolyvTeacherInfo;

public class PolyvDemoClient {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static final PolyvDemoClient ourInstance = new PolyvDemoClient();

    public PolyvLoginEvent loginEvent;

    public PolyvTeacherInfo teacher;

    public static PolyvDemoClient getInstance() {
        return ourInstance;
    }

    public PolyvLoginEvent getLoginEvent() {
        return loginEvent;
    }

    public PolyvTeacherInfo getTeacher() {
        return teacher;
    }

    /**
     * Resets only the teacher; the stored login event is kept.
     */
    public void onDestory() {
        teacher = null;
    }

    public void setLoginEvent(PolyvLoginEvent loginEvent) {
        this.loginEvent = loginEvent;
    }

    public void setTeacher(PolyvTeacherInfo teacher) {
        this.teacher = teacher;
    }
}
