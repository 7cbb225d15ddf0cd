package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.cu.edu.choicecourse.manage.dto.TeachclassChoiceQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachingChoiceClass;

import java.util.List;

/**
 * <p>
 * 教学班级选课
 * </p>
 *
 */
public interface ITeachingChoiceClassDao {
	/**
	 * 
	 * 
	 * @Description: 条件查询选择班级列表
	 *
	 */
	List<TeachingChoiceClass> getList(TeachclassChoiceQueryDto queryDto);

}
