package com.talvirio.cu.edu.examplan.parameter.invigilator.dto;

/**
 * 考试计划管理-参数-监考设置 dto层
 *
 */
public class InvigilatorDto {
}
