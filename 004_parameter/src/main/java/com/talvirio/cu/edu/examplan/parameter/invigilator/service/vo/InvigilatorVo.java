package com.talvirio.cu.edu.examplan.parameter.invigilator.service.vo;

/**
 * 考试计划管理-参数-监考设置 vo层
 *
 */
public class InvigilatorVo {
}
