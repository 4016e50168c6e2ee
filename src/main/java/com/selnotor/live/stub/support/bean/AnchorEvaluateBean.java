package com.selnotor.live.stub.support.bean;

import java.io.Serializable;

/**
 * Sent to WholeDialogActivity for both the anchor rating and the reminder popType. The rating
 * uses recordId and gradeInfo; the reminder uses title and content.
 */
public class AnchorEvaluateBean extends WholeDialogBean {

    private String recordId;
    private GradeInfo gradeInfo;
    private String title;
    private String content;

    public String getRecordId() {
        return recordId;
    }

    public GradeInfo getGradeInfo() {
        return gradeInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * The anchor being rated. It is also the whole result of getRatingInfo.
     */
    public static class GradeInfo implements Serializable {
        private String userId;
        private String avatar;
        private String nickname;
        private String content;
        /**
         * Whole stars as text, e.g. "4".
         */
        private String defaultStar;

        public String getUserId() {
            return userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getDefaultStar() {
            return defaultStar;
        }
    }
}
