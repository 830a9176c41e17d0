package com.telriro.marksheet;

/**
 * A mark's percentage and grade, as My.calculateGrade works them out.
 */
public class GradeResult {
    private final double percentage;
    private final String grade;

    public GradeResult(double percentage, String grade) {
        this.percentage = percentage;
        this.grade = grade;
    }

    public double getPercentage() {
        return percentage;
    }

    public String getGrade() {
        return grade;
    }
}
