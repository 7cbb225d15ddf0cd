package com.talvirio.cu.edu.examplan.parameter.invigilator.dao.impl;

/**
 * 考试计划管理-参数-监考设置 dao层
 *
 */
public interface IInvigilatorDao {
}
