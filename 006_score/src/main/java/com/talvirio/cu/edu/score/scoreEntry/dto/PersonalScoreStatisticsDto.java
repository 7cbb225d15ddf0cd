/*
 * Bundles what a personal score query returns: the per-course result rows and the aggregated
 * statistics rows, each in its own list. The class only stores the two references and does not
 * link rows between the lists. Either getter returns null until its setter has run.
 */
package com.talvirio.cu.edu.score.scoreEntry.dto;

import java.util.List;

/** 由个人成绩查询返回的dto
 * @Program PersonalScoreStatisticsDto
 */
public class PersonalScoreStatisticsDto {
    private List<ScoreQueryByStudentDto> scoreQueryByStudentList; //个人成绩查询结果
    private List<StudentScoreStatisticsDto> studentScoreStatisticsList; //个人成绩统计结果

    public List<ScoreQueryByStudentDto> getScoreQueryByStudentList() {
        return scoreQueryByStudentList;
    }

    public List<StudentScoreStatisticsDto> getStudentScoreStatisticsList() {
        return studentScoreStatisticsList;
    }

    public void setScoreQueryByStudentList(List<ScoreQueryByStudentDto> scoreQueryByStudentList) {
        this.scoreQueryByStudentList = scoreQueryByStudentList;
    }

    public void setStudentScoreStatisticsList(List<StudentScoreStatisticsDto> studentScoreStatisticsList) {
        this.studentScoreStatisticsList = studentScoreStatisticsList;
    }
}
