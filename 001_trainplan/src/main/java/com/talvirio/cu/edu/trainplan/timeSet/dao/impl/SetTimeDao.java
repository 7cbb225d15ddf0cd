/*
 * Runs OpenTime reads through HQL strings handed to BaseDao together with the DTO whose fields the
 * named parameters refer to. Update and add pass straight to the base update and save calls.
 */
package com.talvirio.cu.edu.trainplan.timeSet.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.cu.edu.trainplan.timeSet.dao.ISetTimeDao;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeDto;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeQueryDto;
import com.talvirio.metadata.enumeration.trainplan.ModuleFlag;
import com.talvirio.po.cu.edu.trainplan.OpenTime;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SetTimeDao extends BaseDao<OpenTime> implements ISetTimeDao {

	@Override
	public List<OpenTime> getOpenTimeList(SetTimeQueryDto setTimeQueryDto) {
		// Nothing is appended after the base condition, so the result is every OpenTime with the
		// DTO's moduleFlag.
		StringBuffer hql = new StringBuffer(" from OpenTime where 1=1 and moduleFlag =:moduleFlag ");
		return super.getObjectListByHql(hql.toString(), setTimeQueryDto);
	}

	@Override
	public void update(OpenTime openTime) {
		super.updateObject(openTime);
	}

	@Override
	public List<OpenTime> getItemByDepartmentId(SetTimeDto setTimeDto) {
		StringBuffer hql = new StringBuffer(" from OpenTime where 1=1 and moduleFlag =:moduleFlag ");
		// Only the SetTrainPlan module narrows by department. For any other flag, every row of
		// that module is returned and departmentId plays no part.
		if (setTimeDto.getModuleFlag() == ModuleFlag.SetTrainPlan.getValue()) {
			hql.append(" and departmentId =:departmentId ");
		}
		return super.getObjectListByHql(hql.toString(), setTimeDto);
	}

	@Override
	public void add(OpenTime openTime) {
		super.saveObject(openTime);
	}

}
