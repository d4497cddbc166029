/*
 * One VIP plan option as public fields; the gold and showGold amounts are strings while the cycle
 * values are ints.
 */
package com.lornelio.playing.bean;

public class ConfigVipBean {
    public int id;
    public String name;
    public int cycle;
    public int cycleValue;
    public int freeCycle;
    public int freeCycleValue;
    /**
     * Declared as an int, so it reads 0 when nothing assigns it.
     */
    public int isDefault;
    public String gold;
    public String showGold;
    public String btnText;
    public String explain1;
    public String explain2;
    public String explain3;
}
