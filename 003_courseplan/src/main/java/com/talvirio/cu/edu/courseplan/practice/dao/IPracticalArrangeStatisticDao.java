/*
 * Paged statistics over practical arrangements, with every filter carried by a single
 * PracticalArrangeStatisticQueryDto argument; the result is a Page, so callers get one slice at a
 * time.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalArrangeStatisticQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticalArrangeStatistic;

public interface IPracticalArrangeStatisticDao {

	/**
	 * 实践安排统计--列表
	 * @param practicalArrangeStatisticQueryDto
	 * @return
	 */
	Page<PracticalArrangeStatistic> getPracticalArrangeStatisticPagedList(PracticalArrangeStatisticQueryDto practicalArrangeStatisticQueryDto);

}
