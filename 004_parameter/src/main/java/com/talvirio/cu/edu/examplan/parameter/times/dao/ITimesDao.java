package com.talvirio.cu.edu.examplan.parameter.times.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.examplan.parameter.times.dto.TimesQueryDto;
import com.talvirio.po.cu.edu.examplan.Times;

import java.util.List;

/**
 * Data access for exam session (Times) rows. getPagedList and getList both filter by the query's
 * batchId, while getAllList applies no filter and returns every batch.
 */
public interface ITimesDao {

	/**
	 * 分页获取
	 * 
	 * @param termQueryVm
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	Page<Times> getPagedList(TimesQueryDto termQueryVm, int pageIndex, int pageSize);

	/**
	 * 通过id获得场次
	 * 
	 * @param termId
	 * @return
	 */
	Times getItem(String termId);

	/**
	 * 添加
	 * 
	 * @param term
	 */
	void add(Times term);

	/**
	 * 更新
	 * 
	 * @param term
	 */
	void update(Times term);

	/**
	 * 删除
	 * 
	 * @param termList
	 */
	void delete(List<Times> termList);

	/**
	 * 获取所有场次列表
	 * 
	 * @return
	 */
	List<Times> getAllList();

	/**
	 * 根据条件查询
	 * 
	 * @param termQueryDto
	 * @return
	 */
	List<Times> getList(TimesQueryDto termQueryDto);

}
