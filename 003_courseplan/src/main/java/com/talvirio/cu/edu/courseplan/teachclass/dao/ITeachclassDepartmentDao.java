package com.talvirio.cu.edu.courseplan.teachclass.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassQueryDto;
import com.talvirio.po.cu.edu.courseplan.TeachclassDepartment;

import java.util.List;

/**
 * @ClassName: ITeachclassDepartmentDao
 * @Description:不同学院的教学班数据接口
 */
public abstract interface ITeachclassDepartmentDao {

	/**
	 * 分页查询获取数据
	 * @param query
	 * @return
	 */
	public abstract Page<TeachclassDepartment> getPagedList(TeachclassQueryDto query);
	/**
	 * 根据参数获取列表
	 * @param query
	 * @return
	 */
	public abstract List<TeachclassDepartment> getList(TeachclassQueryDto query);	
}
