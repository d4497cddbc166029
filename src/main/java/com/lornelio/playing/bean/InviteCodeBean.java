/*
 * Holds a code together with url and imageUrl strings.
 */
package com.lornelio.playing.bean;

public class InviteCodeBean {
        public String code;
        public String url;
        public String imageUrl;
}
