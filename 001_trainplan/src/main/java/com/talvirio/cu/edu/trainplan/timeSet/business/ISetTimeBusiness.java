package com.talvirio.cu.edu.trainplan.timeSet.business;

import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeDto;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeQueryDto;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeResultDto;
import com.talvirio.metadata.enumeration.trainplan.ModuleFlag;

import java.util.List;

/**
 * Open time windows kept per department and module. canEnterInto reports both the decision and a
 * flag that gives the reason for it.
 */
public interface ISetTimeBusiness {
	/**
	 * 获取开放时间列表
	 * @param queryDto
	 * @return
	 */
	public List<SetTimeDto> getList(SetTimeQueryDto queryDto);
	
	
	/**
	 * 保存设置的时间
	 * @param setTimeQueryDto
	 * @param moduleFlag
	 */
	public void batchAddOrUpdate(SetTimeQueryDto setTimeQueryDto, ModuleFlag moduleFlag) ;
	
	/**
	 * 通过部门ID查询设置时间
	 * @param departmentId			部门ID
	 * @param moduleFlag			功能模块标识
	 * @return
	 */
	public SetTimeDto getItemByDepartmentId(String departmentId, ModuleFlag moduleFlag);
	
	
	/*
	 * 获取当前日期可操作的前部门idlist
	 */
	public List<String> getCurrentTimeDepartmentIdList();
	
	/**
	 * 当前用户可不可以进入功能
	 * @return
	 */
	public SetTimeResultDto canEnterInto();

}
