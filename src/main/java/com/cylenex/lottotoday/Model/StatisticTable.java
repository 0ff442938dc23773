/*
 * Carries one row of the digit table. For each digit it holds how many draws had it, and all holds
 * how many draws there were.
 */
package com.cylenex.lottotoday.Model;

/**
 * One row of the digit table: a prize name, how many draws hold each digit, and the number of
 * draws (all).
 */
public class StatisticTable {
    /**
     * The prize name labels the row, such as the first prize or the back two.
     */
    private String prize;
    /**
     * numN counts the draws holding digit N, and all ten counts start at zero until set. With all
     * = 20 and num5 = 7, seven of twenty draws held a 5.
     */
    private int num0;
    private int num1;
    private int num2;
    private int num3;
    private int num4;
    private int num5;
    private int num6;
    private int num7;
    private int num8;
    private int num9;
    /**
     * The draw count that the ten digit counts are measured against. A digit count can reach it,
     * but more than one count can be nonzero for the same draw, so they need not add up to it.
     */
    private int all;

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public int getNum0() {
        return num0;
    }

    public void setNum0(int num0) {
        this.num0 = num0;
    }

    public int getNum1() {
        return num1;
    }

    public void setNum1(int num1) {
        this.num1 = num1;
    }

    public int getNum2() {
        return num2;
    }

    public void setNum2(int num2) {
        this.num2 = num2;
    }

    public int getNum3() {
        return num3;
    }

    public void setNum3(int num3) {
        this.num3 = num3;
    }

    public int getNum4() {
        return num4;
    }

    public void setNum4(int num4) {
        this.num4 = num4;
    }

    public int getNum5() {
        return num5;
    }

    public void setNum5(int num5) {
        this.num5 = num5;
    }

    public int getNum6() {
        return num6;
    }

    public void setNum6(int num6) {
        this.num6 = num6;
    }

    public int getNum7() {
        return num7;
    }

    public void setNum7(int num7) {
        this.num7 = num7;
    }

    public int getNum8() {
        return num8;
    }

    public void setNum8(int num8) {
        this.num8 = num8;
    }

    public int getNum9() {
        return num9;
    }

    public void setNum9(int num9) {
        this.num9 = num9;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }
}
