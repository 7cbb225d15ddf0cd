/*
 * Spring service that manages which grade-majors take part in a course-selection round, counts the
 * students eligible for each, lists students filtered by a round's rules, and keeps a
 * banned-student list for each chosen major. The open-major queries return positional Object[]
 * rows, and getPoToDtoList maps these rows into list DTOs. getQueryDtoByRoundId turns a round's
 * archive, at-school and register flags into student filter fields, and both the student list and
 * the per-major student counts use it. Deleting a chosen major also removes its banned students,
 * and a batch add of banned students first clears the ones already stored.
 */
package com.talvirio.cu.edu.choicecourse.parameter.business.impl;

import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.cu.edu.choicecourse.parameter.business.IChoiceStudentBusiness;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IBannedStudentDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceMajorDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceMajorListDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IChoiceStudentListDao;
import com.talvirio.cu.edu.choicecourse.parameter.dao.IRoundDao;
import com.talvirio.cu.edu.choicecourse.parameter.dto.BannedStudentDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.BannedStudentQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceMajorQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceStudentListDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.ChoiceStudentQueryDto;
import com.talvirio.cu.edu.choicecourse.parameter.dto.GradeMajorDto;
import com.talvirio.metadata.enumeration.choicecourse.IsArchive;
import com.talvirio.metadata.enumeration.choicecourse.IsAtSchool;
import com.talvirio.metadata.enumeration.choicecourse.IsRegister;
import com.talvirio.metadata.enumeration.studentarchives.ArchievesStatus;
import com.talvirio.metadata.enumeration.studentarchives.RegisterStatus;
import com.talvirio.metadata.enumeration.studentarchives.SchoolStatus;
import com.talvirio.po.cu.edu.choicecourse.BannedStudent;
import com.talvirio.po.cu.edu.choicecourse.ChoiceMajor;
import com.talvirio.po.cu.edu.choicecourse.ChoiceOpenMajor;
import com.talvirio.po.cu.edu.choicecourse.ChoiceStudent;
import com.talvirio.po.cu.edu.choicecourse.Round;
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
public class ChoiceStudentBusinessImpl implements IChoiceStudentBusiness {

	@Resource
	private IChoiceMajorListDao choiceMajorListDao;
	@Resource
	private IChoiceMajorDao choiceStudentDao;
	@Resource
	private IChoiceStudentListDao choiceStudentListDao;
	@Resource
	private IRoundDao roundDao;

	@Resource
	private IBannedStudentDao bannedStudentDao;

	@Resource
	private DictionaryCache dictionaryCache;

	@Override
	@Transactional
	public List<ChoiceMajorListDto> getList(ChoiceMajorQueryDto queryDto) {
		List<ChoiceOpenMajor> poList = choiceMajorListDao.getList(queryDto);
		// isExist is true here, so each row is expected to carry the choice-major id at index 7
		// and a user count at index 8.
		return getPoToDtoList(poList, true, queryDto);
	}

	@Override
	@Transactional
	public List<ChoiceMajorListDto> getOpenList(ChoiceMajorQueryDto queryDto) {
		// The query is given the grade-major ids already recorded by getExistList before the DAO
		// runs; with none found, the query goes through unchanged.
		queryDto = getGradeMajorIds(queryDto);
		List<ChoiceOpenMajor> poList = choiceMajorListDao.getOpenList(queryDto);
		return getPoToDtoList(poList, false, queryDto);
	}

	private ChoiceMajorQueryDto getGradeMajorIds(ChoiceMajorQueryDto queryDto) {

		List<ChoiceMajor> poList = choiceStudentDao.getExistList(queryDto);
		List<String> gradeMajorIdList = new ArrayList<String>();
		if (poList != null && poList.size() > 0) {
			for (ChoiceMajor po : poList) {
				gradeMajorIdList.add(po.getGradeMajorId());
			}
			queryDto.setGradeMajorIdList(gradeMajorIdList);
			return queryDto;
		}

		return queryDto;

	}

	/**
	 * Rows are read by position: 0 grade (Integer), 1 department id, 2 major id, 3 department
	 * name, 4 major name, 5 training-level name, 6 grade-major id, and, only when isExist is true,
	 * 7 choice-major id and 8 user count. When isExist is false, the round's filters are used
	 * instead to attach a student count to each major.
	 */
	private List<ChoiceMajorListDto> getPoToDtoList(List<ChoiceOpenMajor> poList, boolean isExist,
			ChoiceMajorQueryDto queryDto) {
		List<ChoiceMajorListDto> dtoList = new ArrayList<ChoiceMajorListDto>();
		if (poList == null || poList.size() == 0) {
			return dtoList;
		}
		ChoiceStudentQueryDto queryStuDto = new ChoiceStudentQueryDto();
		List<ChoiceStudent> stuList = new ArrayList<ChoiceStudent>();
		if (!isExist) {
			queryStuDto.setRoundId(queryDto.getRoundId());
			queryStuDto.setAcademicYear(queryDto.getAcademicYear());
			queryStuDto.setSemesterCode(queryDto.getSemesterCode());
			// The round's flags become status filters here; the round id is then cleared, so the
			// count query gets the derived filters but not the round id itself.
			queryStuDto = getQueryDtoByRoundId(queryStuDto);
			queryStuDto.setRoundId(null);
			stuList = choiceStudentListDao.getStudentListBy(queryStuDto);
		}
		for (Object po : poList) {
			Object[] obj = (Object[]) po;
			// Casting null succeeds, so this check still protects the index reads below.
			if (po == null) {
				continue;
			}
			ChoiceMajorListDto dto = new ChoiceMajorListDto();
			if (obj[0] != null) {
				dto.setGrade((Integer) obj[0]);
			}
			if (obj[1] != null) {
				dto.setDepartmentId(obj[1].toString());
			}
			if (obj[2] != null) {
				dto.setMajorId(obj[2].toString());
			}
			if (obj[3] != null) {
				dto.setDepartmentName(obj[3].toString());
			}
			if (obj[4] != null) {
				dto.setMajorName(obj[4].toString());
			}
			if (obj[5] != null) {
				dto.setTrainingLevelName(obj[5].toString());
			}
			if (obj[6] != null) {
				dto.setGradeMajorId(obj[6].toString());
			}
			if (isExist) {
				if (obj[7] != null) {
					dto.setChoiceMajorId(obj[7].toString());
				}
				if (obj[8] != null) {
					dto.setUserNum((Integer) obj[8]);
				} else {
					// A missing user count is shown as 0 rather than null.
					dto.setUserNum(0);
				}
			}
			if (!isExist) {
				Integer stuNum = 0;
				// Each student row holds the count at index 0, the grade at 1 and the major id at
				// 2, and the first row whose grade and major match wins. For example, the row [35,
				// 2020, "M1"] gives the major row (2020, …, "M1") a studentNum of 35; with no
				// match the count stays 0. The count is read as a Number, so any numeric type the
				// query returns works.
				for (Object stu : stuList) {
					Object[] stuObj = (Object[]) stu;
					if (stuObj[1] != null && stuObj[2] != null) {// 年级 专业id
						if (stuObj[1].equals(obj[0]) && stuObj[2].equals(obj[2])) {
							Number num = stuObj[0] == null ? 0 : (Number) stuObj[0];
							stuNum = num.intValue();
							break;
						}
					}
				}
				dto.setStudentNum(stuNum);
			}
			dtoList.add(dto);
		}

		return dtoList;
	}

	@Override
	@Transactional
	public void add(ChoiceMajorDto choiceMajorDto) {
		validation(choiceMajorDto);
		UserSession userSession = UserSessionContext.getUserSession();
		ChoiceMajorQueryDto queryDto = new ChoiceMajorQueryDto();
		queryDto.setRoundId(choiceMajorDto.getRoundId());
		// Existing choice-majors for the round are loaded once, and any requested grade-major
		// already among them is skipped.
		List<ChoiceMajor> poList = choiceStudentDao.getExistList(queryDto);
		for (GradeMajorDto dto : choiceMajorDto.getGradeMajorDto()) {
			Boolean notExist = true;
			for (ChoiceMajor po : poList) {
				if (po.getGradeMajorId().equals(dto.getGradeMajorId())) {
					notExist = false;
					break;
				}
			}
			if (notExist) {
				ChoiceMajor po = new ChoiceMajor();
				// Same-named properties such as round and semester are copied from the request
				// first; the per-item grade, major and id then overwrite them.
				BeanUtils.copyProperties(choiceMajorDto, po);
				po.setChoiceMajorId(IdGenerator.uuid());
				po.setGradeMajorId(dto.getGradeMajorId());
				po.setGrade(dto.getGrade());
				po.setMajorId(dto.getMajorId());
				po.setCreateTime(new Date());
				po.setCreateUserId(userSession.getUserInfo().getUserId());
				choiceStudentDao.add(po);
			}

		}

	}

	/**
	 * Rejects a missing request, an empty grade-major list, a blank semester code or a blank round
	 * id, each with its own BusinessException.
	 */
	private void validation(ChoiceMajorDto choiceMajorDto) {
		if (choiceMajorDto == null || choiceMajorDto.getGradeMajorDto() == null
				|| choiceMajorDto.getGradeMajorDto().size() == 0) {
			throw new BusinessException("没有获取到要保存的数据");
		}

		if (StringUtils.isBlank(choiceMajorDto.getSemesterCode())) {
			throw new BusinessException("学年学期不能为空");
		}
		if (StringUtils.isBlank(choiceMajorDto.getRoundId())) {
			throw new BusinessException("选课轮次不能为空");
		}
	}

	@Override
	@Transactional
	public void delete(String[] ids) {
		// An empty id array is rejected. Each id deletes its choice-major and then every banned
		// student stored under it, all in one transaction.
		if (ids.length > 0) {
			for (String choiceMajorId : ids) {
				choiceStudentDao.delete(choiceMajorId);
				BannedStudentQueryDto queryDto = new BannedStudentQueryDto();
				queryDto.setChoiceMajorId(choiceMajorId);
				List<BannedStudent> poList = bannedStudentDao.getExistList(queryDto);
				if (poList != null && poList.size() > 0) {
					for (BannedStudent po : poList) {
						bannedStudentDao.deleteStudent(po);
					}
				}
			}

		} else {
			throw new BusinessException("移除专业无效");
		}

	}

	@Override
	@Transactional
	public List<ChoiceStudentListDto> getStudentList(ChoiceStudentQueryDto queryDto) {
		// The round's rules are applied before querying. A register status equal to YesRegister is
		// shown with its description; any other value, null included, gets the NoRegister
		// description.
		queryDto = getQueryDtoByRoundId(queryDto);
		List<ChoiceStudent> poList = choiceStudentListDao.getList(queryDto);
		List<ChoiceStudentListDto> dtoList = new ArrayList<ChoiceStudentListDto>();
		for (ChoiceStudent po : poList) {
			ChoiceStudentListDto dto = new ChoiceStudentListDto();
			BeanUtils.copyProperties(po, dto);
			if (dto.getRegisterStatus() != null && dto.getRegisterStatus().equals(IsRegister.YesRegister.getValue())) {
				dto.setRegisterStatusName(IsRegister.YesRegister.getDescribe());
			} else {
				dto.setRegisterStatusName(IsRegister.NoRegister.getDescribe());
			}
			dtoList.add(dto);
		}
		dictionaryCache.setCache(dtoList, ChoiceStudentListDto.class);
		return dtoList;
	}

	/**
	 * Changes and returns the same DTO, and leaves it untouched when the round id is blank or the
	 * round is not found. An archive flag adds the archived-status filter, and an at-school flag
	 * adds the in-school filter. A round that requires registration sets the registered filter
	 * only when the caller sent no register status. A round that does not require it translates
	 * only a caller value equal to IsRegister.NotRegister into RegisterStatus.notRegistered; other
	 * values are kept as sent.
	 */
	private ChoiceStudentQueryDto getQueryDtoByRoundId(ChoiceStudentQueryDto queryDto) {
		if (StringUtils.isNotBlank(queryDto.getRoundId())) {// 传过来了轮次id
			Round round = roundDao.getItem(queryDto.getRoundId());
			if (round != null) {// 在轮次中匹配轮次id查找是否存在轮次信息
				if (round.getIsArchive().equals(IsArchive.YesArchive.getValue())) {// 是否存档
					queryDto.setArchievesStatus(ArchievesStatus.HAVEARCHIEVES.getValue());
				}
				if (round.getIsAtSchool().equals(IsAtSchool.YesAtSchool.getValue())) {// 是否在校
					queryDto.setSchoolStatus(SchoolStatus.INSCHOOL.getValue());
				}

				if (round.getIsRegister().equals(IsRegister.YesRegister.getValue())) {// 是否注册
					if (queryDto.getRegisterStatus() == null) {// 界面传过来的注册是空的
						queryDto.setRegisterStatus(RegisterStatus.registered.getValue());
					}
				} else if (round.getIsRegister().equals(IsRegister.NoRegister.getValue())) {// 是否注册
					if (queryDto.getRegisterStatus() != null
							&& queryDto.getRegisterStatus().equals(IsRegister.NotRegister.getValue())) {// 本不在注册里
						queryDto.setRegisterStatus(RegisterStatus.notRegistered.getValue());
					}
				}
			}
		}
		return queryDto;
	}
	
	@Override
	@Transactional
	public void addStudent(List<BannedStudentDto> dtoList) {
		if (dtoList == null || dtoList.size() == 0) {
			throw new BusinessException("没有获取到要保存的数据");
		}
		UserSession userSession = UserSessionContext.getUserSession();
		int indexNum = 1;//序号

		for (BannedStudentDto dto : dtoList) {
			if (dto.getIsBatch() != null && dto.getIsBatch()) {// 是否批量添加
				if (indexNum == 1) {
					BannedStudentQueryDto queryDto = new BannedStudentQueryDto();
					queryDto.setChoiceMajorId(dto.getChoiceMajorId());
					List<BannedStudent> poList = bannedStudentDao.getExistList(queryDto);
					if (poList != null && poList.size() > 0) {
						for (BannedStudent po : poList) {
							bannedStudentDao.deleteStudent(po);
						}
					}
				}

				if (StringUtils.isNotBlank(dto.getUserId())) {
					saveStudent(dto, userSession);
				}

			} else {// 非批量添加
				BannedStudentQueryDto queryDto = new BannedStudentQueryDto();
				BeanUtils.copyProperties(dto, queryDto);
				List<BannedStudent> poList = bannedStudentDao.getExistList(queryDto);//传过来的对象是否存在
				if (poList == null || poList.size() == 0) {//不存在的情况下保存
					saveStudent(dto, userSession);
				}
			}
			indexNum++;
		}

	}

	/**
	 * Every saved banned student gets a fresh UUID, the current time and the session user as
	 * creator.
	 */
	private void saveStudent(BannedStudentDto dto, UserSession userSession) {
		BannedStudent po = new BannedStudent();
		BeanUtils.copyProperties(dto, po);
		po.setBannedStudentId(IdGenerator.uuid());
		po.setCreateTime(new Date());
		po.setCreateUserId(userSession.getUserInfo().getUserId());
		bannedStudentDao.addStudent(po);
	}
}
