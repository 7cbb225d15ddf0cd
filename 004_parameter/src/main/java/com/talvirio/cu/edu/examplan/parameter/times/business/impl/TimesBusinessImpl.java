/*
 * Implements exam time-slot management on top of the times DAO, copying between stored Times
 * entities and TimesDto objects by matching property names and passing outgoing DTOs to the
 * dictionary cache. Adding expands a date range and comma-separated start and end times into one
 * stored row per day and slot, stamped with the session user. Delete works by batch id, while
 * forbid and cancle switch the status of the given ids one at a time. Every method that writes
 * runs under @Transactional.
 */
package com.talvirio.cu.edu.examplan.parameter.times.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.AccountDate;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.component.web.ResultResponse;
import com.talvirio.cu.edu.examplan.parameter.times.business.ITimesBusiness;
import com.talvirio.cu.edu.examplan.parameter.times.dao.ITimesDao;
import com.talvirio.cu.edu.examplan.parameter.times.dto.TimesDto;
import com.talvirio.cu.edu.examplan.parameter.times.dto.TimesQueryDto;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.metadata.enumeration.examplan.ForbidStatus;
import com.talvirio.po.cu.edu.examplan.Times;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TimesBusinessImpl implements ITimesBusiness {
	
	@Resource
	private ITimesDao dao;
	
	@Resource
	private DictionaryCache dictionaryCache;


	@Override
	@Transactional
	public Page<TimesDto> getPagedList(TimesQueryDto timesQueryDto, int pageIndex,
			int pageSize) {
		Page<Times> pageTimes = dao.getPagedList(timesQueryDto, pageIndex, pageSize);
		List<Times> timesList = pageTimes.getList();
		List<TimesDto> dtoList = new ArrayList<TimesDto>();
		// Row numbers continue across pages: pageIndex 2 with pageSize 10 gives 21 to the first
		// row, then 22, 23 and so on.
		int indexNum = pageIndex * pageSize + 1;
		for(Times timesItem : timesList){
			TimesDto dto = new TimesDto();
			BeanUtils.copyProperties(timesItem, dto);
			dto.setIndexNum(indexNum++);
			dtoList.add(dto);
		}
		dictionaryCache.setCache(dtoList,TimesDto.class);
		Page<TimesDto> pageModel = new Page<TimesDto>(pageSize, pageIndex, pageTimes.getTotalRows());
		pageModel.setList(dtoList);
		pageModel.setPageIndex(pageIndex);
		// The total comes from the DAO page, not from the size of this page's list.
		pageModel.setTotalRows(pageTimes.getTotalRows());
		return pageModel;
	}

	@Override
	public TimesDto getItem(String timesId) {
		Times times = new Times();
		// If the DAO returns null, Spring's copyProperties rejects the null source with an
		// exception.
		times = dao.getItem(timesId);
		TimesDto timesDto = new TimesDto();
		BeanUtils.copyProperties(times, timesDto);
		dictionaryCache.setCache(timesDto,TimesDto.class);
		return timesDto;
	}

	@Override
	@Transactional
	public ResultResponse add(TimesDto timesDto) {
		// A null DTO is rejected before the session is read.
		validate(timesDto);
		ResultResponse result = new ResultResponse();
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		Times times = new Times();
		// This entity serves as a template holding the shared fields; each stored row is a copy of
		// it with its own date, slot and id.
		BeanUtils.copyProperties(timesDto, times);
		times.setIsDeleted(IsDelete.NotDeleted.getValue());
		times.setCreateUserId(userInfo.getUserId());
		times.setCreateTime(new Date());
		times.setUpdateUserId(userInfo.getUserId());
		times.setUpdateTime(new Date());
		times.setForbidStatus(ForbidStatus.NotForbid.getValue());
		// Start and end times are parallel lists matched by position, so "08:00,14:00" with
		// "10:00,16:00" yields the slots 08:00-10:00 and 14:00-16:00.
		String[] examStartTimeArr = timesDto.getExamStartTime().split(",");
		String[] examEndTimeArr = timesDto.getExamEndTime().split(",");
		String examStartDate = timesDto.getExamStartDate();
		String examEndDate = timesDto.getExamEndDate();
		// Both ends of the date range are required.
		if(examStartDate == null || examEndDate == null){
			throw new BusinessException("\u8003\u8bd5\u65f6\u95f4\u8bbe\u7f6e\u6dfb\u52a0\u5931\u8d25");
		}
		//获取每天时间
		List<String> eaxmDatelist = AccountDate.getEveryday(examStartDate, examEndDate);
		// Each day in the range gets all of its slots written before the next day starts.
		for(String ed : eaxmDatelist){
			Date examDate = DateUtils.parse(ed);
			times.setExamDate(examDate);
			// The week text is the DTO's timesWeek followed by whatever AccountDate.getWeek
			// returns for that day.
			times.setTimesWeek(String.valueOf(timesDto.getTimesWeek())+AccountDate.getWeek(examDate));
			if(examStartTimeArr.length > 0){
				int endIndex = 0;
				for(String timesStr : examStartTimeArr){
					// Blank entries, such as the middle one in "08:00,,14:00", are skipped, but
					// endIndex still advances so that end times stay aligned by position.
					if(StringUtils.isNotBlank(timesStr)){
						times.setExamStartTime(timesStr);
						// There must be an end time at every position that holds a non-blank start
						// time; otherwise this throws ArrayIndexOutOfBoundsException.
						String eet = examEndTimeArr[endIndex];
						times.setExamEndTime(eet);
						// A fresh copy with its own uuid is made per slot, because the template is
						// changed again for the next slot.
						Times timesAdd = new Times();
						BeanUtils.copyProperties(times, timesAdd);
						timesAdd.setTimesId(IdGenerator.uuid());
						dao.add(timesAdd);
					}	
					endIndex ++;
				}
			}else{
				throw new BusinessException("\u8003\u8bd5\u65f6\u95f4\u8bbe\u7f6e\u6dfb\u52a0\u5931\u8d25");
			}		
		}
		return result;
	}

	/**
	 * Only the start and end times are copied onto the stored entity; every other field keeps its
	 * stored value.
	 */
	@Override
	@Transactional
	public ResultResponse update(TimesDto timesDto) {
		validate(timesDto);
		ResultResponse result = new ResultResponse();
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		Times times = dao.getItem(timesDto.getTimesId());
		times.setExamStartTime(timesDto.getExamStartTime());
		times.setExamEndTime(timesDto.getExamEndTime());
		dao.update(times);
		return result;
	}

	/**
	 * Loads all slots with the given batch id through the DAO list query and deletes them
	 * together; a blank id is rejected.
	 */
	@Override
	@Transactional
	public void delete(String batchId) {
		if(StringUtils.isNotBlank(batchId)){
			TimesQueryDto timesQueryDto = new TimesQueryDto();
			timesQueryDto.setBatchId(batchId);
			List<Times> timesList = dao.getList(timesQueryDto);
			dao.delete(timesList);
		}else{
			throw new BusinessException("\u8003\u8bd5\u65f6\u95f4\u8bbe\u7f6e\u65e0\u6548");
		}
	}

	/**
	 * Each id is loaded and updated in turn within one transaction; an empty array is rejected.
	 */
	@Override
	@Transactional
	public ResultResponse forbid(String[] timesIdArr) {
		if(timesIdArr.length > 0){
			ResultResponse result = new ResultResponse();
			for(String timesId : timesIdArr){
				Times times = dao.getItem(timesId);
				times.setForbidStatus(ForbidStatus.Forbid.getValue());
				dao.update(times);
			}
			return result;
		}else{
			throw new BusinessException("\u8003\u8bd5\u65f6\u95f4\u8bbe\u7f6e\u65e0\u6548");
		}
		
	}
	
	/**
	 * Works like forbid but sets the status back to not forbidden.
	 */
	@Override
	@Transactional
	public ResultResponse cancle(String[] timesIdArr) {
		if(timesIdArr.length > 0){
			ResultResponse result = new ResultResponse();
			for(String timesId : timesIdArr){
				Times times = dao.getItem(timesId);
				times.setForbidStatus(ForbidStatus.NotForbid.getValue());
				dao.update(times);
			}
			return result;
		}else{
			throw new BusinessException("\u8003\u8bd5\u65f6\u95f4\u8bbe\u7f6e\u65e0\u6548");
		}
	}

	@Override
	public List<Times> getAllList() {
		return dao.getAllList();
	}

	@Override
	public TimesQueryDto validationTimes(TimesQueryDto timesQueryDto) {
		TimesQueryDto resultQuery = new TimesQueryDto();
		return resultQuery;
	}
	/**
	 * 做一些验证工作
	 */
	private void validate(TimesDto dto) {
		// The only check is for null; field contents are not validated here.
		if (null == dto) {
			throw new BusinessException("\u6ca1\u6709\u83b7\u53d6\u5230\u8981\u4fdd\u5b58\u7684\u6570\u636e");
		}
	}
}
