/*
 * Hands out diploma serial numbers for one graduation year and training level, and tracks the last
 * serial used in a DiplomaNoUsed record. getMinNum proposes a range that starts just above that
 * record. getMaxNum checks a start number and extends the range by the count of graduated or
 * completed students. generateDiplomaNo numbers the listed students in order, saves them, then
 * writes the range end back as the new used count. The query DTO is shared state: getMaxNum puts
 * the status filter on it, and generateDiplomaNo rewrites minNum for each student before
 * createDiplomaNo reads it. The class-level @Transactional makes the student updates and the
 * counter update part of one transaction.
 */
package com.talvirio.cu.edu.graduation.process.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.cu.edu.graduation.process.business.IDiplomaNoUsedBusiness;
import com.talvirio.cu.edu.graduation.process.dao.IDiplomaNoUsedDao;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateStudentDao;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateStudentInfoDao;
import com.talvirio.cu.edu.graduation.process.dto.DiplomaNoUsedDto;
import com.talvirio.cu.edu.graduation.process.dto.GraduateStudentQueryDto;
import com.talvirio.cu.edu.graduation.process.dto.enumeration.GraduateStatus;
import com.talvirio.metadata.config.Constant;
import com.talvirio.po.cu.edu.graduation.DiplomaNoUsed;
import com.talvirio.po.cu.edu.graduation.GraduateStudent;
import com.talvirio.po.cu.edu.graduation.GraduateStudentInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DiplomaNoUsedBusinessImpl implements IDiplomaNoUsedBusiness {
	@Resource
	IGraduateStudentInfoDao graduateStudentInfoDao;
	@Resource
	IDiplomaNoUsedDao diplomaNoUsedDao;
	@Resource
	IGraduateStudentDao graduateStudentDao;

	@Override
	public DiplomaNoUsedDto get(GraduateStudentQueryDto model) {
		// When no counter record exists, the caller gets a DTO with numberUsed 0 instead of null,
		// so "nothing used yet" reads the same as a stored zero.
		DiplomaNoUsed po = diplomaNoUsedDao.get(model);
		DiplomaNoUsedDto dto = new DiplomaNoUsedDto();
		if (po == null) {
			dto.setNumberUsed(0);
		} else {
			BeanUtils.copyProperties(po, dto);
		}
		return dto;
	}

	@Override
	public void update(DiplomaNoUsedDto model) {

	}

	@Override
	public Integer getMaxNum(GraduateStudentQueryDto model) throws Exception {
		// The graduated and completed status filter is written onto the caller's model, so later
		// calls made with the same model also carry it.
		List<Integer> graduateStatusList = new ArrayList<Integer>();
		graduateStatusList.add(GraduateStatus.Graduated.getValue());
		graduateStatusList.add(GraduateStatus.Completed.getValue());
		model.setGraduateStatusList(graduateStatusList);
		int count = graduateStudentInfoDao.GetGraduageStudentCount(model);
		DiplomaNoUsed diplomaNoUsed = diplomaNoUsedDao.get(model);

		Integer startIndex = model.getMinNum();
		Integer endIndex = 0;
		Integer num = 0;

		if (diplomaNoUsed != null) {
			num = diplomaNoUsed.getNumberUsed();
		}
		// num becomes the first free serial. For example, a stored numberUsed of 120 gives 121,
		// and no record gives 1.
		num = num + 1;

		// The empty-student check runs before the range check, so a count of zero fails even when
		// the start number is valid.
		if (count == 0) {
			throw new BusinessException("没有适合的学生");
		}

		// The start must be at or above the first free serial. With 121 free, a start of 100 is
		// rejected and a start of 121 or higher passes.
		if (num > startIndex) {
			throw new BusinessException("顺序号范围与本届已存在毕业证号有重复，请重新输入起始毕业证号");
		}

		// The range is inclusive and one serial is kept per student. A start of 121 with 30
		// students gives an end of 150.
		endIndex = startIndex + count - 1;

		return endIndex;
	}

	@Override
	public List<Integer> getMinNum(GraduateStudentQueryDto model) throws Exception {
		DiplomaNoUsed diplomaNoUsed = diplomaNoUsedDao.get(model);
		List<Integer> list = new ArrayList<Integer>();
		// The proposed start is one past the stored count, so the range check in getMaxNum always
		// passes here; only a zero student count can throw.
		int minNum = diplomaNoUsed == null ? 1 : diplomaNoUsed.getNumberUsed() + 1;
		model.setMinNum(minNum);
		int maxNum = getMaxNum(model);
		list.add(minNum);
		list.add(maxNum);
		return list;
	}

	@Override
	public void generateDiplomaNo(GraduateStudentQueryDto model) throws Exception {
		// A user session must be present, because each updated record is stamped with the
		// operator's user id.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		Integer minNum = model.getMinNum();
		Integer maxNum = model.getMaxNum();
		Integer _maxNum = 0;
		// The upper bound is recomputed from the current student count, and the supplied start is
		// checked again; this throws on no students or an overlapping start.
		_maxNum = getMaxNum(model);
		// Only the first page, at most Constant.EXPORT_MAX_SIZE rows, is numbered.
		List<GraduateStudentInfo> students = graduateStudentInfoDao.getPagedList(model, 0, Constant.EXPORT_MAX_SIZE)
				.getList();
		List<GraduateStudent> subList = new ArrayList<GraduateStudent>();
		DiplomaNoUsed diplomaNoUsed = diplomaNoUsedDao.get(model);
		int size = students.size();

		// The smaller of the requested and computed ends wins. A requested 160 against a computed
		// 150 gives 150.
		maxNum = _maxNum > maxNum ? maxNum : _maxNum;
		for (int i = 0; i < size; i++) {
			GraduateStudentInfo student = students.get(i);
			// Once the serials run out, the remaining students in the list keep their current
			// diploma number.
			if (minNum > maxNum)
				break;
			// createDiplomaNo reads the serial from model.minNum, so the model must be updated
			// before each call.
			model.setMinNum(minNum);
			GraduateStudent gStudent = new GraduateStudent();
			gStudent.setGraduateStudentId(student.getGraduateStudentId());
			gStudent.setDiplomaNo(createDiplomaNo(model));
			gStudent.setDiplomaNoOperaterUserId(userInfo.getUserId());
			gStudent.setDiplomaNoOperateTime(new Date());
			subList.add(gStudent);
			minNum = minNum + 1;
		}
		graduateStudentDao.updateGraduateStudents(subList);
		// The first generation for a year and level creates the record. Storing maxNum makes the
		// next getMinNum propose maxNum + 1.
		diplomaNoUsed = diplomaNoUsed == null ? new DiplomaNoUsed() : diplomaNoUsed;
		diplomaNoUsed.setGraduateYear(model.getGraduateYear());
		diplomaNoUsed.setNumberUsed(maxNum);
		diplomaNoUsed.setTrainingLevelCode(model.getTrainingLevelCode());
		diplomaNoUsedDao.update(diplomaNoUsed);
	}

	/**
	 * 生成毕业证号
	 */
	private String createDiplomaNo(GraduateStudentQueryDto model) {
		String schollCode = model.getSchollCode();
		// Leading zeros of the school type are dropped, so "03" becomes "3".
		String schollType = (model.getSchollType()).replaceFirst("^0*", "");
		String graduateGrade = model.getGraduateYear().toString();
		String trainingLevelCode = prependZeroToStr(model.getTrainingLevelCode(), 2);
		// The serial is padded to six digits (121 becomes "000121") and the training level to two
		// ("1" becomes "01"); the number is school code, school type, year, level and serial
		// joined in that order.
		String no = prependZeroToStr(model.getMinNum().toString(), 6);

		StringBuilder sbNo = new StringBuilder(String.valueOf(schollCode));
		sbNo.append(schollType);
		sbNo.append(graduateGrade);
		sbNo.append(trainingLevelCode);
		sbNo.append(no);
		return sbNo.toString();
	}

	/**
	 * Left-pads with zeros up to len characters. A string already at or beyond len, such as
	 * "1234567" for len 6, comes back unchanged.
	 */
	private String prependZeroToStr(String str, int len) {
		int diff = len - str.length();
		for (int i = 0; i < diff; i++) {
			str = "0" + str;
		}
		return str;
	}

}
