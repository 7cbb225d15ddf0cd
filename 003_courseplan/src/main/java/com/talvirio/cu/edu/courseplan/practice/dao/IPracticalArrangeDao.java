package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeTacheQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticalArrange;

import java.util.List;

/**
 * Creates, updates, deletes and reads practical arrangements. Single rows are addressed by string
 * id, and lists by a tache query.
 */
public interface IPracticalArrangeDao {

	/**
	 * 实践安排--新增
	 * @param vo
	 */
	void add(PracticalArrange vo);

	/**
	 * 实践安排--更新
	 * @param vo
	 */
	void update(PracticalArrange vo);
	
	/**
	 * 实践安排--删除
	 * @param id
	 */
	void delete(String id);
	
	/**
	 * 实践安排--查询1条记录
	 * @param id
	 * @return
	 */
	PracticalArrange getItem(String id);
	
	/**
	 * 实践安排--列表
	 * @param practicalArrangeTacheQueryDto
	 * @return
	 */
	List<PracticalArrange> getList(PracticalArrangeTacheQueryDto practicalArrangeTacheQueryDto);
}
