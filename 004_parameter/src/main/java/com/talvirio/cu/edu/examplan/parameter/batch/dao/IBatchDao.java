package com.talvirio.cu.edu.examplan.parameter.batch.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.examplan.parameter.batch.dto.BatchQueryDto;
import com.talvirio.po.cu.edu.examplan.Batch;

import java.util.List;

/**
 *
 * @description: 教务管理->参数设置->批次设置
 */
public interface IBatchDao {

	/**
	 * 根据学年学期id获取批次集合(下拉用)
	 * @param 	schoolCalendarId 学年学期id
	 * @return	集合
	 */
	List<Batch> getListBySchoolCalendarId(String schoolCalendarId);
	
	/**
	 * 分页获取汇总表的批次数据
	 * @param batchQueryDto 汇总表批次查询条件的form表单
	 * @param pageIndex 当前页
	 * @param pageSize 每页显示条数
	 * @return	集合
	 */
	public Page<Batch> getPagedList(BatchQueryDto batchQueryDto, int pageIndex, int pageSize);

	/**
	 * 根据主键获取修改的数据
	 * @param batchId 批次id
	 */
	public Batch getItem(String batchId);

	/**
	 * 添加批次的
	 */
	public void add(Batch batch);

	/**
	 * 修改批次信息
	 * @param batch 修改的批次数据
	 */
	public void update(Batch batch);
	
	/**
	 * 删除批次
	 * @param id 批次id
	 */
	public void delete(String id);
	
	/**
	 * 根据条件查询获取批次信息
	 * @param batch 查询条件
	 * @return 集合
	 */
	public List<Batch> getList(Batch batch);
	
	/**
	 * 根据条件查询获取批次信息
	 * @param schoolCalendarId 学年学期id
	 * @param batchName 批次名称
	 * @param batchId 批次id
	 * @return 集合
	 */
	public List<Batch> getListByParams(String schoolCalendarId, String batchName, String batchId);
}
