package com.talvirio.cu.edu.score.scoreEntry.dto;

/**
 * 原始成绩(ScoreBusinessImpl.add 复制到 OriginalScore)
 */
public class OriginalScoreDto {
}
