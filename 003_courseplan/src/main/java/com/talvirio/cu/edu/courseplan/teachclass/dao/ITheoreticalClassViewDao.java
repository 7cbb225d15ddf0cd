package com.talvirio.cu.edu.courseplan.teachclass.dao;

import com.talvirio.po.cu.edu.courseplan.TheoreticalClassView;

import java.util.List;

/**
 * 理论班视图持久层接口
 *
 */
public abstract interface ITheoreticalClassViewDao {

	/**
	 * 根据教学班id获取理论班列表
	 * @param List<String> idList
	 * @return List<TheoreticalClassView>
	 */
	public abstract List<TheoreticalClassView> getList(List<String> idList);

}
