package com.talvirio.cu.edu.choicecourse.manage.dao;

import com.talvirio.cu.edu.choicecourse.manage.dto.TeachclassChoiceQueryDto;
import com.talvirio.po.cu.edu.choicecourse.TeachclassChoice;

import java.util.List;

/**
 * <p>
 * 教学班级选课
 * </p>

 *
 */
public interface ITeachingclassChoiceDao {
	/**
	 * 
	 * 
	 * @Description: 条件查询选择班级列表
	 *
	 */
	List<TeachclassChoice> getList(TeachclassChoiceQueryDto queryDto);

}
