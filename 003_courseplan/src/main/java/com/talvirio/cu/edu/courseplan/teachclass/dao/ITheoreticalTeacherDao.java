package com.talvirio.cu.edu.courseplan.teachclass.dao;

import com.talvirio.po.cu.edu.courseplan.TheoreticalTeacher;

import java.util.List;

/**
 * 理论班关联教师表持久层接口
 *
 */
public abstract interface ITheoreticalTeacherDao {

	/**
	 * 批量删除数据
	 * @param List<String> idList
	 * @return void
	 */
	public abstract void bathDeleteByList(List<String> idList);
	/**
	 * 根据教学班id获取理论班教师关联表列表
	 * @param List<String> idList
	 * @return List<TheoreticalTeacher>
	 */
	public abstract List<TheoreticalTeacher> getList(List<String> idList);
	/**
	 * 批量添加数据
	 * @param List<TheoreticalTeacher>
	 * @return void
	 */
	public abstract void bathAdd(List<TheoreticalTeacher> list);
}
