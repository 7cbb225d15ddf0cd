/*
 * Declares the service contract for class records: paged listing with display names and student
 * counts, lookup by id, add, update, batch logical delete, queries returning class DTOs or select
 * options, spreadsheet export, and a list of distinct grades.
 */
package com.talvirio.cu.edu.studentarchives.classmanage.business;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.ClassDto;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.PageClassDto;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.QueryClassDto;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface IClassManageBusiness {

	/**
	 * pageIndex and pageSize are handed through to the DAO's paging; the returned page holds
	 * display-ready rows rather than entities.
	 */
	public Page<PageClassDto> getPagedList(QueryClassDto dto, int pageIndex, int pageSize);

	/**
	 * @Description:根据ID获取一个ClassInfo对象
	 * @param id
	 * @return
	 */
	public ClassDto getItem(String id);

	/**
	 * @Description:添加ClassInfo对象
	 * @param classDto
	 */
	public void add(ClassDto classDto);

	/**
	 * @Description:修改ClassInfo对象
	 * @param classDto
	 */
	public void update(ClassDto classDto);

	/**
	 * @Description:批量逻辑删除ClassInfo对象
	 * @param id
	 */
	public void delete(String[] id);

	/**
	 * Same as the two-argument form with isAuthority set to false in the implementation shown.
	 */
	public List<ClassDto> getClassByQuery(QueryClassDto query);

	public List<ClassDto> getClassByQuery(QueryClassDto query, boolean isAuthority);

	public List<SelectDto> getClassSelectByQuery(QueryClassDto query);

	/**
	 * Returns a workbook plus file name for the caller to stream.
	 */
	public FileExportDto export(QueryClassDto query) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException;
	
	/**
	 * 查询所有年级
	 * @param query
	 */
	public List<SelectDto> getGradesByClassQuery(QueryClassDto query, boolean isAuthority);
}
