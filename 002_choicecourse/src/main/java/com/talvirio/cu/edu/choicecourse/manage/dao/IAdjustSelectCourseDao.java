package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectCourseQueryDto;
import com.talvirio.po.cu.edu.choicecourse.AdjustSelectCourse;

/**
 * <p>
 * 调整重新选课课程信息持久层
 * </p>
 *
 */
public interface IAdjustSelectCourseDao {
	/**
	 * 
	 * 
	 * @Description: 条件查询调整重选课程结果列表
	 *
	 */
	Page<AdjustSelectCourse> getCoursePagedList(AdjustSelectCourseQueryDto queryDto, int pageIndex,int pageSize);

}
