/*
 * Reply envelope whose data is one TerminalBuildInfo: a read-only record of a terminal's
 * invitation and poster photos, their statuses, the invitation code, the terminal status and the
 * update time.
 */
package com.norlania.marketing.models;

public class TerminalBuildInfoResponse extends BaseResponse {
    private TerminalBuildInfo data;

    public TerminalBuildInfo getData() {
        return data;
    }

    /**
     * Static nested, so it can be created without an outer instance; its fields have getters only
     * and stay null unless filled by reflection, as by a JSON reader.
     */
    public static class TerminalBuildInfo {
        private String id;
        private String shopInvitPhoto;
        private String invitStatus;
        private String invitCode;
        private String posterPhoto;
        private String posterStatus;
        private String terminalStatus;
        private String updateTime;

        public String getId() {
            return id;
        }

        public String getShopInvitPhoto() {
            return shopInvitPhoto;
        }

        public String getInvitStatus() {
            return invitStatus;
        }

        public String getInvitCode() {
            return invitCode;
        }

        public String getPosterPhoto() {
            return posterPhoto;
        }

        public String getPosterStatus() {
            return posterStatus;
        }

        public String getTerminalStatus() {
            return terminalStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
