/*
 * Paged per-class statistics of practical arrangements, every filter carried by one
 * PracticalStatisticQueryDto; it parallels IPracticalArrangeStatisticDao but returns
 * PracticalStatistic rows.
 */
package com.talvirio.cu.edu.courseplan.practice.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.practice.dto.PracticalStatisticQueryDto;
import com.talvirio.po.cu.edu.courseplan.PracticalStatistic;

public interface IPracticalStatisticDao {

	/**
	 * 实践安排 --班级列表统计
	 * @param practicalStatisticQueryDto
	 * @return
	 */
    Page<PracticalStatistic> getPracticalStatisticPagedList(PracticalStatisticQueryDto practicalStatisticQueryDto);

}
