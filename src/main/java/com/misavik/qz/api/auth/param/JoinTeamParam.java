/*
 * Holds one inviter string, set by the constructor and never read here.
 */
package com.misavik.qz.api.auth.param;

public class JoinTeamParam {
    String inviter;

    public JoinTeamParam(String inviter) {
        this.inviter = inviter;
    }

}
