/*
 * Three shared static LoginBean instances, each created once at class load.
 */
package io.agora.model;

public class Conact {
    public static LoginBean loginBean = new LoginBean();
    public static LoginBean loginBeanRtm = new LoginBean();
    public static LoginBean loginBeanRtc = new LoginBean();

}
