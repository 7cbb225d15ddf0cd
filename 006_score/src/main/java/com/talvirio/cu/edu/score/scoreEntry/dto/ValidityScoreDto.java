package com.talvirio.cu.edu.score.scoreEntry.dto;

/**
 * 有效成绩维护封装实体
 *
 */
public class ValidityScoreDto {

}
