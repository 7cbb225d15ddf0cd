package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectTeachingClassQueryDto;
import com.talvirio.po.cu.edu.choicecourse.AdjustTheoreticalTask;

import java.util.List;

/**
 * <p>
 * 调整重新选课课程班级持久层
 * </p>
 *
 */
public interface IAdjustSelectTeachingClassDao {
	/**
	 * 
	 * 
	 * @Description: 条件查询版本教学班班级列表
	 *
	 */
	List<AdjustTheoreticalTask> getTeachingClassList(AdjustSelectTeachingClassQueryDto queryDto);

}
