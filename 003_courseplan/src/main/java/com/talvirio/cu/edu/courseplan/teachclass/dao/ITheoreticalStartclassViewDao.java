package com.talvirio.cu.edu.courseplan.teachclass.dao;

import com.talvirio.po.cu.edu.courseplan.TheoreticalStartclassView;

import java.util.List;

/**
 * 理论班关联开班表视图持久层接口
 *
 */
public abstract interface ITheoreticalStartclassViewDao {

	/**
	 * 根据教学班id获取理论班开班计划关联表列表
	 * @param List<String> idList
	 * @return List<TheoreticalStartclassView>
	 */
	public abstract List<TheoreticalStartclassView> getList(List<String> idList);

}
