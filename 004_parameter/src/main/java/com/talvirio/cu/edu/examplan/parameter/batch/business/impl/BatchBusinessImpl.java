/*
 * Manages exam batch records: reads come from IBatchDao and are turned into BatchDto or SelectDto
 * for callers, with Date fields rendered as yyyy-MM-dd text. The add and update methods first run
 * validation (required fields, name length, duplicate name within the same school calendar), then
 * build or modify a Batch, stamp the current user from UserSessionContext, parse the two dates and
 * save. The combined name is always the school calendar's semester code name followed by the batch
 * name. Deletion is soft: the deleted flag is set and the row is saved through update.
 */
package com.talvirio.cu.edu.examplan.parameter.batch.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.examplan.parameter.batch.business.IBatchBusiness;
import com.talvirio.cu.edu.examplan.parameter.batch.dao.IBatchDao;
import com.talvirio.cu.edu.examplan.parameter.batch.dto.BatchDto;
import com.talvirio.cu.edu.examplan.parameter.batch.dto.BatchQueryDto;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.po.cu.edu.examplan.Batch;
import com.talvirio.po.udf.SchoolCalendar;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.schoolCalendar.dao.ISchoolCalendarDao;
import com.talvirio.udf.schoolCalendar.dto.SchoolCalendarDto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * @description 教务管理->参数设置->批次设置
 */
@Service
public class BatchBusinessImpl implements IBatchBusiness {

	@Resource
	private IBatchDao batchDao;
	@Resource
	private DictionaryCache dictionaryCache;
	@Resource
	private ISchoolCalendarDao schoolCalendarDao;

	/** 
	 * 根据学年学期id获取批次集合
	 */
	@Override
	public List<SelectDto> getListBySchoolCalendarId(String schoolCalendarId) {
		
		// Each batch becomes one dropdown option whose value is the batch id and whose label is
		// the combined name built in add or update.
		List<Batch> batchList = batchDao.getListBySchoolCalendarId(schoolCalendarId);
		List<SelectDto> selectDtoList = new ArrayList<SelectDto>();
		for (Batch batch : batchList) {
			SelectDto selectDto = new SelectDto();
			selectDto.setValue(batch.getBatchId());
			selectDto.setName(batch.getCombineName());
			selectDtoList.add(selectDto);
		}
		return selectDtoList;
	}
	
	/**
	 * 分页获取汇总表的批次数据
	 * @param batchQueryDto 汇总表批次查询条件的form表单
	 * @param pageIndex 当前页
	 * @param pageSize 每页显示条数
	 */
	@Override
	@Transactional
	public Page<BatchDto> getPagedList(BatchQueryDto batchQueryDto, int pageIndex, int pageSize) {

		Page<Batch> pageBatch = batchDao.getPagedList(batchQueryDto, pageIndex, pageSize);
		List<Batch> batchList = pageBatch.getList();
		List<BatchDto> batchDtoList = new ArrayList<BatchDto>();

		for (Batch batch : batchList) {
			BatchDto batchDto = new BatchDto();
			// Properties with matching names and types are copied; the dates are Date in Batch but
			// text in BatchDto, so they are formatted by hand below and stay unset when null.
			BeanUtils.copyProperties(batch, batchDto);
			if (batch.getStartDate() != null) {
				SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
				batchDto.setStartDate(sd.format(batch.getStartDate()));
			}

			if (batch.getEndDate() != null) {
				SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
				batchDto.setEndDate(sd.format(batch.getEndDate()));
			}
			batchDtoList.add(batchDto);
		}
		// The dictionary cache is applied to the whole converted list at once, before it is
		// wrapped in the page.
		dictionaryCache.setCache(batchDtoList, BatchDto.class);
		// The result page reuses the DAO page's total row count, so paging controls reflect all
		// matching rows, not just this page's list.
		Page<BatchDto> pageModel = new Page<BatchDto>(pageSize, pageIndex,
				pageBatch.getTotalRows());
		pageModel.setList(batchDtoList);
		pageModel.setPageIndex(pageIndex);
		pageModel.setTotalRows(pageBatch.getTotalRows());
		return pageModel;
	}


	/**
	 * 根据批次id获取批次数据
	 * @param batchId 批次id
	 */
	@Override
	public BatchDto getItem(String batchId) {

		Batch batch = batchDao.getItem(batchId);
		BatchDto batchDto = new BatchDto();
		BeanUtils.copyProperties(batch, batchDto);
		if (batch.getStartDate() != null) {
			SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
			batchDto.setStartDate(sd.format(batch.getStartDate()));
		}
		if (batch.getEndDate() != null) {
			SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
			batchDto.setEndDate(sd.format(batch.getEndDate()));
		}
		// Semester is not a Batch column, so it is looked up from the batch's school calendar and
		// added for display.
		String semester = schoolCalendarDao.getItem(batch.getSchoolCalendarId()).getSemesterCodeName();
		batchDto.setSemester(semester);
		return batchDto;
	}

	@Transactional
	@Override
	public ResultResponse add(BatchDto batchDto) {
		
		// SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls
		// into the next year instead of raising ParseException.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		ResultResponse result = new ResultResponse();

		// 验证批次名称重复
		List<Batch> batchExist = batchDao
				.getListByParams(batchDto.getSchoolCalendarId(), batchDto.getBatchName(), null);
		// Validation runs before any lookup or entity building, so a rejected request reaches
		// neither the school calendar DAO nor add.
		validation(batchDto, batchExist);

		SchoolCalendar schoolCalendar = schoolCalendarDao.getItem(batchDto
				.getSchoolCalendarId());
		SchoolCalendarDto schoolCalendarDto = new SchoolCalendarDto();
		BeanUtils.copyProperties(schoolCalendar, schoolCalendarDto);

		Batch batch = new Batch();
		// A fresh UUID is the primary key; the DTO's batchId is ignored here.
		batch.setBatchId(IdGenerator.uuid());
		batch.setSchoolCalendarId(batchDto.getSchoolCalendarId());
		batch.setBatchName(batchDto.getBatchName());
		// Example: semester code name "S1" with batch name "Mid" gives combined name "S1Mid".
		batch.setCombineName(schoolCalendarDto.getSemesterCodeName()
				+ batchDto.getBatchName());
		batch.setExamPropertyCode(batchDto.getExamPropertyCode());
		// Both time fields get the same fixed text; the actual range is held in startDate and
		// endDate.
		batch.setStartTime("第22周星期一");
		batch.setEndTime("第22周星期一");
		batch.setCreateTime(new Date());
		batch.setCreateUserId(userInfo.getUserId());
		// The update stamp copies the creation stamp so a new row starts with matching times and
		// users.
		batch.setUpdateTime(batch.getCreateTime());
		batch.setUpdateUserId(userInfo.getUserId());
		batch.setIsDeleted(IsDelete.NotDeleted.getValue());

		Date startDate = null;
		Date endDate = null;
		// If either date fails to parse, the BusinessException ends the call before batchDao.add,
		// so nothing is saved.
		try {
			startDate = formatter.parse(batchDto.getStartDate());
			endDate = formatter.parse(batchDto.getEndDate());
		} catch (ParseException e) {
			throw new BusinessException("日期格式不正确");
		}
		batch.setStartDate(startDate);
		batch.setEndDate(endDate);
		batchDao.add(batch);
		return result;
	}

	@Override
	@Transactional
	public ResultResponse update(BatchDto batchDto) {
		
		ResultResponse result = new ResultResponse();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

		UserSession userSession = UserSessionContext.getUserSession();

		// 验证批次名称重复
		List<Batch> batchExist = batchDao
				.getListByParams(batchDto.getSchoolCalendarId(), batchDto.getBatchName(), null);

		// Here the DTO carries a batch id, so a match on the batch's own row passes and only a
		// same-named row with a different id is rejected.
		validation(batchDto, batchExist);

		// The stored row is loaded and only editable fields are overwritten; creation time,
		// creator and deleted flag keep their stored values.
		Batch batch = batchDao.getItem(batchDto.getBatchId());
		batch.setBatchName(batchDto.getBatchName());
		batch.setSchoolCalendarId(batchDto.getSchoolCalendarId());
		// The combined name is rebuilt because either the school calendar or the batch name may
		// have changed.
		batch.setCombineName(schoolCalendarDao.getItem(batchDto.getSchoolCalendarId())
				.getSemesterCodeName() + batchDto.getBatchName());

		batch.setExamPropertyCode(batchDto.getExamPropertyCode());
		Date startDate = null;
		Date endDate = null;
		try {
			startDate = formatter.parse(batchDto.getStartDate());
			endDate = formatter.parse(batchDto.getEndDate());
		} catch (ParseException e) {
			throw new BusinessException("日期格式不正确");
		}

		batch.setStartDate(startDate);
		batch.setEndDate(endDate);

		batch.setUpdateUserId(userSession.getUserInfo().getUserId());
		batch.setUpdateTime(new Date());
		batchDao.update(batch);
		return result;

	}
	
	/**
	 * 删除批次信息
	 * @param id 批次id
	 */
	@Transactional
	@Override
	public ResultResponse delete(String id) {

		ResultResponse result = new ResultResponse();
		// Soft delete: the row keeps existing with the deleted flag set, written back through
		// update rather than IBatchDao.delete.
		Batch batch = batchDao.getItem(id);
		batch.setIsDeleted(IsDelete.Deleted.getValue());
		batchDao.update(batch);
		return result;
	}

	/**
	 * 验证批次名称是否重复
	 * @param batchDto 批次信息
	 */
	@Override
	public BatchDto validationBatchName(BatchDto batchDto) {
		
		// An empty DTO means no conflict; on a conflict warningFlag names the offending field,
		// batchName, so the caller can mark it.
		BatchDto rtBatchDto = new BatchDto();
		List<Batch> batchExist = batchDao.getListByParams(batchDto.getSchoolCalendarId(), batchDto.getBatchName(), null);
		if (batchExist != null && !batchExist.isEmpty()) {
			for (Batch batch : batchExist) {
				// First branch covers a new batch with no id, where any same-named row conflicts;
				// the second covers an edit, where only a different row conflicts. The loop stops
				// at the first conflict.
				if (batchDto.getBatchName().equals(batch.getBatchName())
						&& batchDto.getBatchId() == null) {
					rtBatchDto.setWarningMessage("批次名称不能重复");
					rtBatchDto.setWarningFlag("batchName");
					break;
				} else if (batchDto.getBatchName().equals(
						batch.getBatchName())
						&& !batchDto.getBatchId().equals(
								batch.getBatchId())) {
					rtBatchDto.setWarningMessage("批次名称不能重复");
					rtBatchDto.setWarningFlag("batchName");
					break;
				}
			}

		}
		return rtBatchDto;
	}
	

	/**
	 * 批次保存 修改 验证
	 *  @param batchDto 前端批次信息dto
	 *  @param batchExist 数据库批次信息
	 */
	private void validation(BatchDto batchDto, List<Batch> batchExist) {
		
		// Checks run in order and the first failing one throws, so for example a 51-character name
		// passes the empty checks and is rejected only by the length rule.
		if (batchDto == null) {
			throw new BusinessException("没有获取到要保存的数据");
		} else if (batchDto.getBatchName().equals("")) {
			throw new BusinessException("批次名称不能为空");
		} else if (batchDto.getSchoolCalendarId().equals("")) {
			throw new BusinessException("学年学期不能为空");
		} else if (batchDto.getExamPropertyCode().equals("")) {
			throw new BusinessException("考试性质不能为空");
		} else if (batchDto.getStartDate().equals("")) {
			throw new BusinessException("起始日期不能为空");
		} else if (batchDto.getEndDate().equals("")) {
			throw new BusinessException("结束日期不能为空");
		} else if (batchDto.getBatchName().length() > 50) {
			throw new BusinessException("批次名称长度不能超过50");
		}
		
		// Same duplicate rules as validationBatchName, but a conflict throws instead of returning
		// a warning, which aborts add or update.
		if (batchExist != null && !batchExist.isEmpty()) {
			for (Batch batch : batchExist) {
				if (batchDto.getBatchName().equals(batch.getBatchName())
						&& batchDto.getBatchId() == null) {
					throw new BusinessException("批次名称不能重复");
				} else if (batchDto.getBatchName().equals(
						batch.getBatchName())
						&& !batchDto.getBatchId().equals(
								batch.getBatchId())) {
					throw new BusinessException("批次名称不能重复");
				}
			}

		}
	}

	

}
