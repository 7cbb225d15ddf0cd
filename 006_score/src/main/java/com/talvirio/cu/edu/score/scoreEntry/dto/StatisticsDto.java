package com.talvirio.cu.edu.score.scoreEntry.dto;

/**
 * Holds grade-band counts for a group of scores: excellent, good, secondary, pass, fail and three
 * special counters. It also holds a totalScore and totalNum, plus String fields for the matching
 * percentages, average and pass rate. The class does no arithmetic. Counts and totals are set by
 * callers, and the percentage strings are not derived from the counts here.
 */
public class StatisticsDto {
    /**
     * Counters start at 0, and the setters replace rather than add. Counting one more means
     * passing getExcellent() + 1 to setExcellent(), and the same holds for every int counter
     * below.
     */
    private int excellent = 0;
    private int good = 0;
    private int secondary = 0;
    private int pass = 0;
    private int fail = 0;
    private int special1 = 0;

    private int special2 = 0;

    private int special3 = 0;
    /**
     * totalScore is a float starting at 0f, which keeps about seven significant digits. It is
     * separate from the average String, which this class never computes from it.
     */
    private float totalScore = 0f;
    /**
     * totalNum has no initializer and so starts at 0.0. Because it is a double, an int count
     * divided by it gives a fractional result: 3 / 12.0 is 0.25, where int division would give 0.
     * Dividing by the initial 0.0 yields Infinity or NaN rather than throwing.
     */
    private double totalNum;

    /**
     * The percent, average and pass-rate fields are Strings, so whoever sets them chooses their
     * format and rounding. They stay null until set.
     */
    private String excellentPercent;

    private String goodPercent;

    private String secondaryPercent;

    private String passPercent;

    private String failPercent;
    private String special1Percent;

    private String special2Percent;

    private String special3Percent;

    private String average;

    private String passRate;

    public int getExcellent() {
        return excellent;
    }

    public void setExcellent(int excellent) {
        this.excellent = excellent;
    }

    public int getGood() {
        return good;
    }

    public void setGood(int good) {
        this.good = good;
    }

    public int getSecondary() {
        return secondary;
    }

    public void setSecondary(int secondary) {
        this.secondary = secondary;
    }

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public int getFail() {
        return fail;
    }

    public void setFail(int fail) {
        this.fail = fail;
    }

    /**
     * special1, special2 and special3 are three independent counters, each with its own percent
     * String. Nothing here relates them to the five grade bands.
     */
    public int getSpecial1() {
        return special1;
    }

    public void setSpecial1(int special1) {
        this.special1 = special1;
    }

    public int getSpecial2() {
        return special2;
    }

    public void setSpecial2(int special2) {
        this.special2 = special2;
    }

    public int getSpecial3() {
        return special3;
    }

    public void setSpecial3(int special3) {
        this.special3 = special3;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }

    public double getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(double totalNum) {
        this.totalNum = totalNum;
    }

    public String getExcellentPercent() {
        return excellentPercent;
    }

    public void setExcellentPercent(String excellentPercent) {
        this.excellentPercent = excellentPercent;
    }

    public String getGoodPercent() {
        return goodPercent;
    }

    public void setGoodPercent(String goodPercent) {
        this.goodPercent = goodPercent;
    }

    public String getSecondaryPercent() {
        return secondaryPercent;
    }

    public void setSecondaryPercent(String secondaryPercent) {
        this.secondaryPercent = secondaryPercent;
    }

    public String getPassPercent() {
        return passPercent;
    }

    public void setPassPercent(String passPercent) {
        this.passPercent = passPercent;
    }

    public String getFailPercent() {
        return failPercent;
    }

    public void setFailPercent(String failPercent) {
        this.failPercent = failPercent;
    }

    public String getSpecial1Percent() {
        return special1Percent;
    }

    public void setSpecial1Percent(String special1Percent) {
        this.special1Percent = special1Percent;
    }

    public String getSpecial2Percent() {
        return special2Percent;
    }

    public void setSpecial2Percent(String special2Percent) {
        this.special2Percent = special2Percent;
    }

    public String getSpecial3Percent() {
        return special3Percent;
    }

    public void setSpecial3Percent(String special3Percent) {
        this.special3Percent = special3Percent;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }
}
