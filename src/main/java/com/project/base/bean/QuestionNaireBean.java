/*
 * Holds one questionnaire question as parsed from JSON shaped like the sample below: its ids,
 * title, type, required flag and pid, with the choices in listdata as ListBean entries. answerText
 * keeps a typed answer beside the parsed fields, and each ListBean keeps its own selection flags
 * and childPinfenText, so the bean carries both the parsed question and the user's answer state.
 */
package com.project.base.bean;

import java.util.List;

public class QuestionNaireBean {

    /**
     * optionContent : []
     * optionid :
     * subjectid : 1
     * title : 您的学习期限是多久？
     * type : 1
     * listdata : [{"opContent":"三个月","opId":0,"isDuoSelect":false,"isDanSelect":false},{"opContent":"半年","opId":1,"isDuoSelect":false,"isDanSelect":false},{"opContent":"一年","opId":2,"isDuoSelect":false,"isDanSelect":false},{"opContent":"一年以上","opId":3,"isDuoSelect":false,"isDanSelect":false}]
     * isRequired : 1
     * pid : -1
     */

    public String optionContent;
    public String optionid;
    public int subjectid;
    public String title;
    public int type;
    public int isRequired;
    /**
     * The sample shows -1, but the field is a plain int, so a value never set reads as 0, not -1.
     */
    public int pid;

    /**
     * The typed answer of a text question, kept here by its row's box; not in the JSON.
     */
    public String answerText = "";

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public List<ListBean> getListdata() {
        return listdata;
    }

    public void setListdata(List<ListBean> listdata) {
        this.listdata = listdata;
    }

    /**
     * Null until set or parsed; getListdata hands back this same list, so changes to its entries
     * change this bean's options.
     */
    public List<ListBean> listdata;

    public String getOptionContent() {
        return optionContent;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }

    public String getOptionid() {
        return optionid;
    }

    public void setOptionid(String optionid) {
        this.optionid = optionid;
    }

    public int getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(int subjectid) {
        this.subjectid = subjectid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(int isRequired) {
        this.isRequired = isRequired;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public static class ListBean {
        /**
         * opContent : 三个月
         * opId : 0
         * isDuoSelect : false
         * isDanSelect : false
         */

        public String opContent;
        /**
         * In the sample the ids run 0 to 3 in list order.
         */
        public int opId;

        /**
         * Not part of the sample JSON; it stays null unless set or parsed.
         */
        public String childPinfenText;

        public String getChildPinfenText() {
            return childPinfenText;
        }

        public void setChildPinfenText(String childPinfenText) {
            this.childPinfenText = childPinfenText;
        }

        /**
         * The two flags are independent booleans starting false; nothing here keeps them
         * exclusive, so clearing other options on a single choice is up to the caller.
         */
        public boolean isDuoSelect;
        public boolean isDanSelect;

        public String getOpContent() {
            return opContent;
        }

        public void setOpContent(String opContent) {
            this.opContent = opContent;
        }

        public int getOpId() {
            return opId;
        }

        public void setOpId(int opId) {
            this.opId = opId;
        }

        public boolean isDuoSelect() {
            return isDuoSelect;
        }

        public void setDuoSelect(boolean duoSelect) {
            isDuoSelect = duoSelect;
        }

        public boolean isDanSelect() {
            return isDanSelect;
        }

        public void setDanSelect(boolean danSelect) {
            isDanSelect = danSelect;
        }
    }
}
