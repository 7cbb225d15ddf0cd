package com.talvirio.cu.edu.score.scoreEntry.dto;

/**
 * 任务成绩录入查询实体
 *
 */
public class TacheScoreEnterQueryDto {

}
