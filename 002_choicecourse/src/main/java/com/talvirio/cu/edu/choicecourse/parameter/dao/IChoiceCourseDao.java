/*
 * Declares the storage operations for ChoiceCourse records: adding one, deleting one by id, and
 * listing those that match a ChoiceCourseQueryDto.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao;

import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceCourseQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceCourse;

import java.util.List;

/**
 * Dao对象操作接口
 *
 * @ClassName: IChoiceCourseDao
 */
public interface IChoiceCourseDao {

	public void add(ChoiceCourse po);

	public void delete(String choiceCourseId);

	public List<ChoiceCourse> getExistList(ChoiceCourseQueryDto queryDto);

}
