/*
 * Writes and reads class week records; in the shown implementation batchSetup inserts entries
 * lacking an ID and updates the others.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.cu.edu.courseplan.practice.dto.LinkClassWeekQueryDto;
import com.talvirio.po.cu.edu.courseplan.LinkClassWeek;

import java.util.List;

public interface ILinkClassWeekDao {

	/**
	 * 批量设置
	 * @param list
	 */
	void batchSetup(List<LinkClassWeek> list);
	
	/**
	 * 获取列表
	 * @param query
	 * @return
	 */
	List<LinkClassWeek> getList(LinkClassWeekQueryDto query);
}
