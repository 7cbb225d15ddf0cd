package com.talvirio.cu.edu.trainplan.timeSet.business;

import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeDto;
import com.talvirio.cu.edu.trainplan.timeSet.dto.SetTimeQueryDto;
import com.talvirio.metadata.enumeration.trainplan.ModuleFlag;

/**
 * Reads and saves the open time window of a module, and decides whether the current user may enter
 * the function.
 */
public interface IOpenTimeBusiness {
	
	/**
	 * 获取开放时间实体
	 * @param 					queryDto 查询参数
	 * @return SetTimeDto 开放时间实体
	 */
	SetTimeDto getItem(SetTimeQueryDto queryDto);
	
	/**
	 * 更新开放时间
	 * @param setTimeQueryDto 设置时间DTO（开始、结束、模块、院系ID）
	 * @param  		moduleFlag 模块标识
	 */
	void updateTime(SetTimeQueryDto setTimeQueryDto, ModuleFlag moduleFlag);
	
	
	/**
	 * 判断当前用户可不可以进入功能
	 * @return
	 */
	boolean canEnterInto();

}
