package com.lornelio.playing.event;

import com.lornelio.playing.bean.HomeUserBean;

/**
 * Events posted on EventBus.
 */
public class EventTags {

    /**
     * The user carried by the home data, for screens that show the name and avatar.
     */
    public static class SetUserEvent {
        private final HomeUserBean user;

        /**
         * Nothing here rejects a null user.
         */
        public SetUserEvent(HomeUserBean user) {
            this.user = user;
        }

        public HomeUserBean getUser() {
            return user;
        }
    }

    /**
     * Posted after a login answer has been stored.
     */
    public static class LoginEvent {
        /**
         * Final, so every receiver sees the value given when the event was posted.
         */
        public final boolean login;

        public LoginEvent(boolean login) {
            this.login = login;
        }
    }

    /**
     * Asks MainActivity to show a tab: 0 home, 1 red, 2 treasureBox.
     */
    public static class ToMainIndexEvent {
        /**
         * Values other than 0, 1 and 2 are not rejected here.
         */
        public final int index;

        public ToMainIndexEvent(int index) {
            this.index = index;
        }
    }

    /**
     * Posted when a VIP purchase has been confirmed.
     */
    public static class PayVipEvent {
    }
}
