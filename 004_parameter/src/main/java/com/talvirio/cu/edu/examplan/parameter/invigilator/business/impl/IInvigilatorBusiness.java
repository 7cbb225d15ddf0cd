package com.talvirio.cu.edu.examplan.parameter.invigilator.business.impl;

/**
 * 考试计划管理-参数-监考设置 business层
 *
 */
public interface IInvigilatorBusiness {

}
