/*
 * Declares the storage operations for ChoiceMajor records: adding one, deleting one by id, and
 * listing those that match a ChoiceMajorQueryDto.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao;

import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorQueryDto;
import com.talvirio.po.cu.edu.choicecourse.ChoiceMajor;

import java.util.List;

/**
 * Dao对象操作接口
 *
 * @ClassName: IChoiceMajorDao
 */
public interface IChoiceMajorDao {

	public void add(ChoiceMajor po);

	public void delete(String choiceMajorId);

	public List<ChoiceMajor> getExistList(ChoiceMajorQueryDto queryDto);

}
