package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.choicecourse.manage.dto.AdjustSelectStudentQueryDto;
import com.talvirio.po.cu.edu.choicecourse.AdjustSelectStudent;

/**
 * <p>
 * 调整重新选课学生持久层
 * </p>
 *
 */
public interface IAdjustSelectStudentDao {
	/**
	 * 
	 * 
	 * @Description: 条件查询调整重选课程结果学生列表
	 *
	 */
	Page<AdjustSelectStudent> getStudentPagedList(AdjustSelectStudentQueryDto queryDto, int pageIndex,int pageSize);

}
