package com.talvirio.cu.edu.courseplan.teachclass.dao;

import com.talvirio.po.cu.edu.courseplan.TheoreticalClass;

import java.util.List;

/**
 * 理论班持久层接口
 *
 */
public abstract interface ITheoreticalClassDao {

	/**
	 * 批量删除数据
	 * @param List<String> idList
	 * @return void
	 */
	public abstract void bathDeleteByList(List<String> idList);
	/**
	 * 根据教学班id获取理论班列表
	 * @param List<String> idList
	 * @return List<TheoreticalClass>
	 */
	public abstract List<TheoreticalClass> getList(List<String> idList);
	/**
	 * 批量添加数据
	 * @param List<TheoreticalClass>
	 * @return void
	 */
	public abstract void bathAdd(List<TheoreticalClass> list);
}
