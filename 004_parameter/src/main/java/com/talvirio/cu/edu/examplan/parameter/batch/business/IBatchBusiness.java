package com.talvirio.cu.edu.examplan.parameter.batch.business;

import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.examplan.parameter.batch.dto.BatchDto;
import com.talvirio.cu.edu.examplan.parameter.batch.dto.BatchQueryDto;

import java.util.List;

/**
 *
 * @description: 教务管理->参数设置->批次设置
 */
public interface IBatchBusiness {

	/**
	 * 根据学年学期获取批次list(下拉用)
	 * @param schoolCalendarId 学年学期id
	 */
	List<SelectDto> getListBySchoolCalendarId(String schoolCalendarId);
	
	/**
	 * 分页获取汇总表的批次数据
	 * @param batchQueryDto 汇总表批次查询条件的form表单
	 * @param pageIndex 当前页
	 * @param pageSize 每页显示条数
	 */
	public Page<BatchDto> getPagedList(BatchQueryDto batchQueryDto, int pageIndex, int pageSize);

	/**
	 * 根据主键获取修改的数据
	 * @param batchId 批次id
	 */
	public BatchDto getItem(String batchId);

	/**
	 * 添加批次的
	 * @param batchDto
	 */
	public ResultResponse add(BatchDto batchDto);

	/**
	 * 修改批次信息
	 * @param batchDto
	 */
	public ResultResponse update(BatchDto batchDto);
	
	/**
	 * 删除批次信息
	 * @param id 批次id
	 */
	public ResultResponse delete(String id);
	
	/**
	 * 验证批次名称是否重复
	 * @param batchDto 批次信息
	 */
	public BatchDto validationBatchName(BatchDto batchDto);
}
