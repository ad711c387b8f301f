/*
 * Holds the reaction counts for a post: one total plus six per-reaction counts, each an int with a
 * plain getter and setter. Because it extends RealmObject, Realm can persist it. Fields stay at
 * zero until set, and nothing here keeps Total equal to the sum of the other six.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult;

import io.realm.RealmObject;

public class Emotion extends RealmObject {
    private int Total;
    private int Love;
    private int Wow;
    private int Cry;
    private int Angry;
    private int HaHa;
    private int Like;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads stored
     * objects.
     */
    public Emotion(){

    }

    public int getAngry() {
        return Angry;
    }

    public int getCry() {
        return Cry;
    }

    public int getHaHa() {
        return HaHa;
    }

    public int getLike() {
        return Like;
    }

    public int getLove() {
        return Love;
    }

    public int getTotal() {
        return Total;
    }

    public int getWow() {
        return Wow;
    }

    public void setAngry(int angry) {
        Angry = angry;
    }

    public void setCry(int cry) {
        Cry = cry;
    }

    public void setHaHa(int haHa) {
        HaHa = haHa;
    }

    public void setLike(int like) {
        Like = like;
    }

    public void setLove(int love) {
        Love = love;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public void setWow(int wow) {
        Wow = wow;
    }
}
