package com.talvirio.cu.edu.courseplan.teachclass.dao;

import com.talvirio.cu.edu.courseplan.teachclass.dto.MajorClassListDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.MajorClassQueryDto;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * 行政班持久层接口
 *
 */
public abstract interface IMajorClassDao {

	/**
	 * 根据参数查询行政班列表
	 * @param query
	 * @return
	 */
	public abstract List<MajorClassListDto> getList(MajorClassQueryDto query) throws IllegalAccessException, InvocationTargetException;

}
