package com.talvirio.cu.edu.courseplan.teachclass.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeachclassGradeMajor;

import java.util.List;

/**
 * @ClassName: ITeachclassGradeMajor
 * @Description: 不同年级和专业的教学班班级数持久层接口
 */

public abstract interface ITeachclassGradeMajorDao {

	/**
	 * 分页查询年级专业数据
	 * @param query
	 * @return
	 */
	public abstract Page<TeachclassGradeMajor> getPagedList(TeachclassQueryDto query);

	/**
	 * 根据参数获取年级专业列表
	 * @param query
	 * @return
	 */
	public abstract List<TeachclassGradeMajor> getList(TeachclassQueryDto query);	

}
