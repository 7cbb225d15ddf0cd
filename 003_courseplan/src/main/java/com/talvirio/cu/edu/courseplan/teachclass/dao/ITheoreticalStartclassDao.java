package com.talvirio.cu.edu.courseplan.teachclass.dao;

import com.talvirio.po.cu.edu.courseplan.TheoreticalStartclass;

import java.util.List;

/**
 * 理论班关联开班表持久层接口
 *
 */
public abstract interface ITheoreticalStartclassDao {

	/**
	 * 批量删除数据
	 * @param List<String> idList
	 * @return void
	 */
	public abstract void bathDeleteByList(List<String> idList);
	/**
	 * 根据教学班id获取理论班开班计划关联表列表
	 * @param List<String> idList
	 * @return List<TheoreticalStartclass>
	 */
	public abstract List<TheoreticalStartclass> getList(List<String> idList);
	/**
	 * 批量添加数据
	 * @param List<TheoreticalStartclass>
	 * @return void
	 */
	public abstract void bathAdd(List<TheoreticalStartclass> list);
}
