/*
 * Manages student archive records: paged and filtered queries that flatten each student's class,
 * major and department into a StudentDto, creation that also provisions a login user and per-term
 * registration rows, edits that write one StudentUpdateLog row per changed field, bulk edits,
 * deletion, Excel template export, and Excel and photo imports with per-row error messages. Both
 * imports store their leftover failed rows in the user session under the same key, importFailList,
 * and the two failure-export methods read that key back. The current operator always comes from
 * UserSessionContext and is stamped into the audit columns. Dictionary lists translate between
 * spreadsheet display names and stored codes, and DictionaryCache fills display text onto outgoing
 * DTOs. A student self-service path, save, is gated by the single StudentSetting time window and
 * by which StudentSettingFields are open.
 */
package com.talvirio.cu.edu.studentarchives.student.business.impl;

import com.talvirio.component.authority.UserInfo;
import com.talvirio.component.authority.UserSession;
import com.talvirio.component.authority.UserSessionContext;
import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.quote.QuoteExistUtils;
import com.talvirio.component.utils.Md5PasswordEncoder;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.studentarchives.alienchange.dao.IAlienChangePreConditionDao;
import com.talvirio.cu.edu.studentarchives.alienchange.dao.IAlienChangeRecordDao;
import com.talvirio.cu.edu.studentarchives.classmanage.business.IClassManageBusiness;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.ClassDto;
import com.talvirio.cu.edu.studentarchives.student.business.IStudentBusiness;
import com.talvirio.cu.edu.studentarchives.student.dao.IArchivesRegisterDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentSettingDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentSettingFieldsDao;
import com.talvirio.cu.edu.studentarchives.student.dao.IStudentUpdateLogDao;
import com.talvirio.cu.edu.studentarchives.student.dto.ArchivesRegisterDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentDto;
import com.talvirio.cu.edu.trainplan.gradeMajor.business.IGradeMajorBusiness;
import com.talvirio.metadata.enumeration.common.IsEnabled;
import com.talvirio.metadata.enumeration.udf.AccountType;
import com.talvirio.metadata.enumeration.udf.UserType;
import com.talvirio.po.cu.edu.studentarchives.ArchivesRegister;
import com.talvirio.po.cu.edu.studentarchives.Student;
import com.talvirio.po.udf.Dictionary;
import com.talvirio.po.udf.User;
import com.talvirio.udf.department.business.IDepartmentBusiness;
import com.talvirio.udf.dictionary.business.IDictionaryBusiness;
import com.talvirio.udf.dictionary.cache.DictionaryCache;
import com.talvirio.udf.major.business.IMajorBusiness;
import com.talvirio.udf.major.dto.MajorDto;
import com.talvirio.udf.school.business.ICantonBusiness;
import com.talvirio.udf.user.business.IUserBusiness;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import com.talvirio.po.cu.edu.studentarchives.StudentUpdateLog;
import java.text.SimpleDateFormat;
import java.util.Objects;
import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestParam;
import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.dto.ImportMessageDto;
import com.talvirio.component.dto.ZtreeDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.ImportExcel;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentImportDto;
import com.talvirio.udf.dictionary.dto.DictionaryDto;
import java.io.FileNotFoundException;
import java.io.IOException;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.util.ResourceUtils;
import com.talvirio.component.utils.StringUtil;
import com.talvirio.cu.edu.studentarchives.classmanage.dto.QueryClassDto;
import com.talvirio.metadata.enumeration.studentarchives.YesOrNo;
import com.talvirio.udf.department.dto.DepartmentDto;
import com.talvirio.udf.department.dto.DepartmentQueryDto;
import com.talvirio.udf.major.dto.MajorQueryDto;
import com.talvirio.udf.school.dto.CantonDto;
import com.talvirio.component.utils.BeanCopyUtil;
import com.talvirio.cu.edu.studentarchives.student.dto.ExportPhotoMessageDto;
import com.talvirio.cu.edu.studentarchives.student.dto.ImportPhotoDto;
import com.talvirio.cu.edu.studentarchives.student.dto.ImportPhotoListDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentSettingDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentSettingFieldsDto;
import com.talvirio.metadata.enumeration.common.IsOpened;
import com.talvirio.metadata.enumeration.filesystem.FileInfoType;
import com.talvirio.metadata.enumeration.studentarchives.PhotoImportMode;
import com.talvirio.po.cu.edu.studentarchives.StudentSetting;
import com.talvirio.po.cu.edu.studentarchives.StudentSettingFields;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangePreConditionDto;
import com.talvirio.cu.edu.studentarchives.alienchange.dto.QueryAlienChangeRecordDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryAlienChangeStudentDto;
import com.talvirio.metadata.enumeration.studentarchives.AlienChangeCategory;
import com.talvirio.metadata.enumeration.studentarchives.AlienChangeStatus;
import com.talvirio.metadata.enumeration.studentarchives.CurrentStatus;
import com.talvirio.metadata.enumeration.studentarchives.TrainingLevelCode;
import com.talvirio.po.cu.edu.studentarchives.AlienChangePreCondition;
import com.talvirio.po.cu.edu.studentarchives.AlienChangeRecord;
import com.talvirio.component.dto.SelectDto;
import com.talvirio.cu.edu.studentarchives.student.dto.QueryTeacherServiceStudentDto;
import com.talvirio.cu.edu.studentarchives.student.dto.StudentGraduationDto;
import com.talvirio.cu.edu.studentarchives.student.dto.TeacherServiceStudentDto;
import com.talvirio.metadata.enumeration.studentarchives.ArchievesStatus;
import com.talvirio.metadata.enumeration.studentarchives.SchoolStatus;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

@Service
@Transactional
public class StudentBusinessImpl implements IStudentBusiness {
    /**
     * Main persistence for Student entities. Paging, condition queries, lookups by number, the
     * import lookups and the teacher roll query all go through it.
     */
    @Resource
    private IStudentDao studentDao;

    /**
     * Holds the student self-service time window. setting, getSettingItem and
     * validateStudentSetting read or write it.
     */
    @Resource
    private IStudentSettingDao studentSettingDao;

    /**
     * Per-field open/closed flags for self-service editing. setting rewrites them,
     * validateStudentSettingFields decides from them which DTO values save copies onto the stored
     * record, and insertUpdateLog picks its logged fields from them.
     */
    @Resource
    private IStudentSettingFieldsDao studentSettingFieldsDao;

    /**
     * Fills dictionary-backed display values onto DTOs. It is called either with a whole list or
     * with a single DTO, always after the DTO's plain properties are copied.
     */
    @Resource
    private DictionaryCache dictionaryCache;

    /**
     * Owns the login User that shares its id with each Student. add creates it, delete removes it,
     * update renames it, and imports check account-name clashes through it.
     */
    @Resource
    private IUserBusiness userBusiness;

    /**
     * Stores the per-academic-year, per-semester registration rows that add generates and delete
     * removes by user id.
     */
    @Resource
    private IArchivesRegisterDao archivesRegisterDao;

    @Resource
    private IMajorBusiness majorBusiness;

    @Resource
    private IClassManageBusiness classManageBusiness;

    @Resource
    private IDictionaryBusiness dictionaryBusiness;

    /**
     * Receives one StudentUpdateLog row for each field change that update, batchUpdate or
     * insertUpdateLog detects.
     */
    @Resource
    private IStudentUpdateLogDao studentUpdateLogDao;

    /**
     * Region list. Imports match birth and origin place names against it, and
     * getStudentServiceItem turns stored region codes back into names.
     */
    @Resource
    private ICantonBusiness cantonBusiness;

    /**
     * Used only during import: departments are listed with department class code "1" and matched
     * against the sheet's department name.
     */
    @Resource
    private IDepartmentBusiness departmentbusiness;

    /**
     * Used only during import to list majors whose name, value and departmentId are matched
     * against the sheet's major name.
     */
    @Resource
    private IGradeMajorBusiness gradeMajorBusinessImpl;

    /**
     * Lets getPagedListByParams collect the user ids of students that have passed records in the
     * precondition categories.
     */
    @Resource
    private IAlienChangeRecordDao alienChangeRecordDao;
    
    /**
     * Supplies the precondition categories for a requested change category in
     * getPagedListByParams.
     */
    @Resource
    private IAlienChangePreConditionDao preConditonDao;

    /**
     * Plain default password read from the config map. add hashes it with Md5PasswordEncoder
     * before it is stored on each new user, so every created student account starts with the same
     * password.
     */
    @Value("#{config['defaultPassword']}")
    private String defaultPassword;

    /**
     * 学生导入模板路径
     */
    @Value("#{config['template.studentarchives.student.import']}")
    private String importTemplatePath;

    /**
     * 学生照片导出模板路径
     */
    @Value("#{config['template.studentarchives.student.photoexport']}")
    private String exportTemplatePath;

    /**
     * 导出班级花名册 模板
     */
    @Value("#{config['template.teacherservice.exportClassStudentRoll']}")
    private String exportClassStudentRoll;

    /**
     * Maps one DAO page into DTOs. For every row it reads class name, major name, department name
     * and class grade through student.getClassInfo(), so each returned student needs a loaded
     * class with a major and a department, or the chain throws a NullPointerException.
     */
    @Override
    public Page<StudentDto> getPagedList(QueryStudentDto queryStudentDto, int pageIndex, int pageSize) {
    	Page<Student> studentPage = this.studentDao.getPagedList(queryStudentDto, pageIndex, pageSize);
        List<Student> studentList = studentPage.getList();
        List<StudentDto> studentDtoList = new ArrayList<>();
        for (Student student : studentList) {
            StudentDto studentDto = new StudentDto();
            BeanUtils.copyProperties(student, studentDto);
            studentDto.setClassName(student.getClassInfo().getClassName());
            studentDto.setMajorName(student.getClassInfo().getMajor().getMajorName());
            studentDto.setDepartmentName(student.getClassInfo().getMajor().getDepartment().getDepartmentName());
            studentDto.setClassGrade(student.getClassInfo().getGrade());
            // 判断是否被引用
            boolean isExist = QuoteExistUtils.isExist(student, Student.class);
            if (isExist) {
                studentDto.setIsQuote(1);
            } else {
                studentDto.setIsQuote(0);
            }
            studentDtoList.add(studentDto);
        }
        
        // Dictionary display values are applied once to the whole list after the loop, not per
        // row.
        this.dictionaryCache.setCache(studentDtoList, StudentDto.class);

        // The result page is built from the requested size and index and the DAO's row total. The
        // index is then replaced with the DAO page's own index, so callers see whatever index the
        // DAO reports rather than the one they asked for.
        Page<StudentDto> studentDtoPage = new Page<>(pageSize,pageIndex,studentPage.getTotalRows());
        studentDtoPage.setList(studentDtoList);
        studentDtoPage.setPageIndex(studentPage.getPageIndex());
        studentDtoPage.setTotalRows(studentPage.getTotalRows());
        
        return studentDtoPage;
    }

    /**
     * Rejects the request when IsAccountNameExist returns true for the new student number, checked
     * against the users that already carry that account name, and otherwise delegates to the
     * private add chain with validation on.
     */
    @Override
    @Transactional
    public void add(StudentDto studentDto) {
        // Students matching the new student's name are fetched here and handed down to validate as
        // its students argument.
        QueryStudentDto queryDto = new QueryStudentDto();
        queryDto.setStudentNoOrName(studentDto.getStudentName());
        List<Student> students = this.studentDao.getListByCondition(queryDto);

        List<User> users = this.userBusiness.getByAccountName(studentDto.getStudentNo());
        if (this.userBusiness.IsAccountNameExist(studentDto.getUserId(), studentDto.getStudentNo(), users)) {
            throw new BusinessException("用户账号已存在");
        }

        this.add(studentDto, students);
    }
    
   
	/**
	 * Resolves the major and the class by id and loads the "XQ" dictionary entries, whose codes
	 * become semester codes on the registration rows, then calls the full add with validation
	 * enabled.
	 */
	private void add(StudentDto studentDto, List<Student> students) {
        MajorDto majorDto = this.majorBusiness.getItem(studentDto.getMajorId());
        ClassDto classDto = this.classManageBusiness.getItem(studentDto.getClassId());
        List<Dictionary> dictionaryList = this.dictionaryBusiness.getListByCode("XQ");
        this.add(studentDto, students, majorDto, classDto, dictionaryList, true);
    }

    /**
     * Shared by manual creation (validate true) and by import (validate false, because
     * convertValidData has already checked the row). It writes a User, then the Student, then
     * majorDto.getEducationSys() times dictionaryList.size() ArchivesRegister rows, all stamped
     * with the current operator.
     */
    private void add(StudentDto studentDto, List<Student> students, MajorDto majorDto, ClassDto classDto, List<Dictionary> dictionaryList, boolean validate) {
        if (validate) {
            this.validate(studentDto, students);
        }
        
        // The session must hold a logged-in user. Its id becomes the create and update user on
        // every row written below.
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();

        Student student = new Student();
        BeanUtils.copyProperties(studentDto, student);

        // The login account name is the student number and the display name is the student name.
        // The account type and user type are both Student, the account is enabled, and its order
        // number is 1.
        User user = new User();
        user.setAccountName(student.getStudentNo());
        user.setAccountType(AccountType.Student.getValue());
        user.setUserType(UserType.Student.getValue());
        user.setUserName(student.getStudentName());
        user.setAccountPassword(new Md5PasswordEncoder().encodePassword(this.defaultPassword));
        user.setIsEnabled(IsEnabled.Enable.getValue());
        user.setOrderNo(1);
        user.setCreateTime(new Date());
        user.setUpdateTime(new Date());
        user.setCreateUserId(userInfo.getUserId());
        user.setUpdateUserId(userInfo.getUserId());
        // The user is saved before the student because the student's userId is read back from this
        // User object right after, so both rows share one id.
        this.userBusiness.add(user);

        // Registration years start at the class grade, or at 1 when no class was found. For
        // example, class grade 2021, a major with educationSys 3 and two "XQ" entries give six
        // rows: academic years 2021, 2022 and 2023, each with both semester codes.
        Integer years = 1;
        if(classDto != null){
            years = classDto.getGrade();
        }

        student.setUserId(user.getUserId());
        student.setCreateTime(new Date());
        student.setUpdateTime(new Date());
        student.setCreateUserId(userInfo.getUserId());
        student.setUpdateUserId(userInfo.getUserId());
        this.studentDao.add(student);

        // majorDto must be non-null, since its educationSys bounds the outer loop. An educationSys
        // of 0, or an empty "XQ" list, writes no registration rows at all.
        for (Integer i = 0; i < majorDto.getEducationSys(); i++) {
            for (Integer j = 0; j < dictionaryList.size(); j++) {
                ArchivesRegisterDto archivesRegisterDto = new ArchivesRegisterDto();
                archivesRegisterDto.setAcademicYear(years + i);
                archivesRegisterDto.setSemesterCode(dictionaryList.get(j).getCode());
                archivesRegisterDto.setUserId(user.getUserId());
                archivesRegisterDto.setClassId(student.getClassId());
                // Each registration row takes its class, school status, archives status and remark
                // from the student as it was just saved, so the rows start consistent with the
                // student record.
                archivesRegisterDto.setSchoolStatusCode(student.getSchoolStatusCode());
                archivesRegisterDto.setArchievesStatusCode(student.getArchievesStatusCode());
                archivesRegisterDto.setRemark(student.getRemark());
                archivesRegisterDto.setUpdateTime(new Date());
                archivesRegisterDto.setUpdateUserId(userInfo.getUserId());
                archivesRegisterDto.setCreateTime(new Date());
                archivesRegisterDto.setCreateUserId(userInfo.getUserId());

                // The DTO is filled first and then copied into the entity by matching property
                // names. Any property the entity lacks is silently dropped.
                ArchivesRegister archivesRegister = new ArchivesRegister();
                BeanUtils.copyProperties(archivesRegisterDto, archivesRegister);

                this.archivesRegisterDao.add(archivesRegister);
            }
        }
    }

  
	/**
	 * Same account-name check as add, then the full update with change logging and validation both
	 * switched on.
	 */
	@Override
    public void update(StudentDto studentDto) {
        QueryStudentDto queryDto = new QueryStudentDto();
        queryDto.setStudentNoOrName(studentDto.getStudentName());
        List<Student> students = this.studentDao.getListByCondition(queryDto);

        List<User> users = this.userBusiness.getByAccountName(studentDto.getStudentNo());
        if (this.userBusiness.IsAccountNameExist(studentDto.getUserId(), studentDto.getStudentNo(), users)) {
            throw new BusinessException("用户账号已存在");
        }

        this.update(studentDto, students, true, true);
    }

	/**
	 * isOptr turns on the per-field change log and the user-account rename. doValidate runs
	 * validate. The import path passes false for both, so imported overwrites write no log rows
	 * and never rename the login user.
	 */
	private void update(StudentDto studentDto, List<Student> majorStudents, boolean isOptr, boolean doValidate) {
		if (doValidate) {
			this.validate(studentDto, majorStudents);			
		}
		// 用户session信息
		UserSession userSession = UserSessionContext.getUserSession();
		// The stored user and the stored student are both loaded by the DTO's userId. That id must
		// match an existing student, because studentBefore is dereferenced throughout.
		UserInfo userInfo = userSession.getUserInfo();
		// 用户信息
		User user = userBusiness.getItem(studentDto.getUserId());
		// 获取更新之前学生信息
		Student studentBefore = studentDao.getItem(studentDto.getUserId());
		// Everything after loading runs inside this try. Any exception, including a
		// BusinessException thrown inside, is printed and rethrown as a new BusinessException
		// carrying only the original message.
		try {
			/* 记录日志 */
			if (isOptr) {
				// 更新后的数据与更新前数据对比
				if (studentBefore.getFileId() != null) {
					if (!studentBefore.getFileId().equals(studentDto.getFileId())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FILE_ID");
						studentUpdateLog.setDisplayName("照片");
						studentUpdateLog.setBeforeContent(studentBefore.getFileId());
						studentUpdateLog.setAfterContent(studentDto.getFileId());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else if (StringUtils.isBlank(studentDto.getFileId())) {
					// 出现之前是null，前台传的是空对象
				} else {
					StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
					studentUpdateLog.setUserId(studentBefore.getUserId());
					studentUpdateLog.setFieldName("FILE_ID");
					studentUpdateLog.setDisplayName("照片");
					studentUpdateLog.setBeforeContent(studentBefore.getFileId());
					studentUpdateLog.setAfterContent(studentDto.getFileId());
					studentUpdateLog.setCreateTime(new Date());
					studentUpdateLog.setCreateUserId(userInfo.getUserId());
					this.studentUpdateLogDao.add(studentUpdateLog);
				}
				// Under the general rule a stored null and an incoming empty string still log a
				// row, because "" is non-null. The row then has a null before-content and an empty
				// after-content.
				if (studentBefore.getNameSpell() != null) {
					if (!studentBefore.getNameSpell().equals(studentDto.getNameSpell())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NAME_SPELL");
						studentUpdateLog.setDisplayName("姓名拼音");
						studentUpdateLog.setBeforeContent(studentBefore.getNameSpell());
						studentUpdateLog.setAfterContent(studentDto.getNameSpell());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					// 之前为空，之后不为空
					if (studentDto.getNameSpell() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NAME_SPELL");
						studentUpdateLog.setDisplayName("姓名拼音");
						studentUpdateLog.setBeforeContent(studentBefore.getNameSpell());
						studentUpdateLog.setAfterContent(studentDto.getNameSpell());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Former name follows the same two-branch rule. Each row carries the column name
				// USED_NAME and the label shown to users.
				if (studentBefore.getUsedName() != null) {
					if (!studentBefore.getUsedName().equals(studentDto.getUsedName())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("USED_NAME");
						studentUpdateLog.setDisplayName("曾用名");
						studentUpdateLog.setBeforeContent(studentBefore.getUsedName());
						studentUpdateLog.setAfterContent(studentDto.getUsedName());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					// 之前为空，之后不为空
					if (studentDto.getUsedName() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("USED_NAME");
						studentUpdateLog.setDisplayName("曾用名");
						studentUpdateLog.setBeforeContent(studentBefore.getUsedName());
						studentUpdateLog.setAfterContent(studentDto.getUsedName());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// For example, a stored sex code "1" with an incoming "2" writes one SEX_CODE row
				// with before "1" and after "2". Identical codes write nothing.
				if (studentBefore.getSexCode() != null) {
					if (!studentBefore.getSexCode().equals(studentDto.getSexCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("SEX_CODE");
						studentUpdateLog.setDisplayName("性别");
						studentUpdateLog.setBeforeContent(studentBefore.getSexCode());
						studentUpdateLog.setAfterContent(studentDto.getSexCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					// 之前为空，之后不为空
					if (studentDto.getSexCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("SEX_CODE");
						studentUpdateLog.setDisplayName("性别");
						studentUpdateLog.setBeforeContent(studentBefore.getSexCode());
						studentUpdateLog.setAfterContent(studentDto.getSexCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// One yyyy-MM-dd formatter is shared by the birthday and entrance-date blocks.
				// Dates are logged as formatted text instead of via toString.
				SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
				// Date.equals compares exact instants. Two values on the same day but at different
				// times still log a row whose before and after text look the same. A cleared
				// birthday is logged with an empty after-content.
				if (studentBefore.getBirthday() != null) {
					if (!studentBefore.getBirthday().equals(studentDto.getBirthday())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTHDAY");
						studentUpdateLog.setDisplayName("出生日期");
						studentUpdateLog.setBeforeContent(fmt.format(studentBefore.getBirthday()));
						if (studentDto.getBirthday() != null) {
							studentUpdateLog.setAfterContent(fmt.format(studentDto.getBirthday()));
						}else{
							studentUpdateLog.setAfterContent("");
						}
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					// A stored null birthday with a new value logs an empty string as
					// before-content rather than null, unlike the plain string fields.
					if (studentDto.getBirthday() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTHDAY");
						studentUpdateLog.setDisplayName("出生日期");
						studentUpdateLog.setBeforeContent("");
						studentUpdateLog.setAfterContent(fmt.format(studentDto.getBirthday()));
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}					
				}
				// Political status is logged under the usual two-branch rule as a raw dictionary
				// code, not as its display name.
				if (studentBefore.getPoliticalStatusCode() != null) {
					if (!studentBefore.getPoliticalStatusCode().equals(studentDto.getPoliticalStatusCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("POLITICAL_STATUS_CODE");
						studentUpdateLog.setDisplayName("政治面貌");
						studentUpdateLog.setBeforeContent(studentBefore.getPoliticalStatusCode());
						studentUpdateLog.setAfterContent(studentDto.getPoliticalStatusCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getPoliticalStatusCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("POLITICAL_STATUS_CODE");
						studentUpdateLog.setDisplayName("政治面貌");
						studentUpdateLog.setBeforeContent(studentBefore.getPoliticalStatusCode());
						studentUpdateLog.setAfterContent(studentDto.getPoliticalStatusCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// The three birth-place levels are logged separately. Changing only the city
				// writes a single BIRTH_CITY_CODE row while province and area stay unlogged.
				if (studentBefore.getBirthProvinceCode() != null) {
					if (!studentBefore.getBirthProvinceCode().equals(studentDto.getBirthProvinceCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTH_PROVINCE_CODE");
						studentUpdateLog.setDisplayName("出生地行政区划（省）");
						studentUpdateLog.setBeforeContent(studentBefore.getBirthProvinceCode());
						studentUpdateLog.setAfterContent(studentDto.getBirthProvinceCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getBirthProvinceCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTH_PROVINCE_CODE");
						studentUpdateLog.setDisplayName("出生地行政区划（省）");
						studentUpdateLog.setBeforeContent(studentBefore.getBirthProvinceCode());
						studentUpdateLog.setAfterContent(studentDto.getBirthProvinceCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// City level of the birth place, compared code to code.
				if (studentBefore.getBirthCityCode() != null) {
					if (!studentBefore.getBirthCityCode().equals(studentDto.getBirthCityCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTH_CITY_CODE");
						studentUpdateLog.setDisplayName("出生地行政区划（市）");
						studentUpdateLog.setBeforeContent(studentBefore.getBirthCityCode());
						studentUpdateLog.setAfterContent(studentDto.getBirthCityCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getBirthCityCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTH_CITY_CODE");
						studentUpdateLog.setDisplayName("出生地行政区划（市）");
						studentUpdateLog.setBeforeContent(studentBefore.getBirthCityCode());
						studentUpdateLog.setAfterContent(studentDto.getBirthCityCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Area level of the birth place. With the province and city blocks above, a full
				// birth-place change produces three rows.
				if (studentBefore.getBirthAreaCode() != null) {
					if (!studentBefore.getBirthAreaCode().equals(studentDto.getBirthAreaCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTH_AREA_CODE");
						studentUpdateLog.setDisplayName("出生地行政区划（区）");
						studentUpdateLog.setBeforeContent(studentBefore.getBirthAreaCode());
						studentUpdateLog.setAfterContent(studentDto.getBirthAreaCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getBirthAreaCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BIRTH_AREA_CODE");
						studentUpdateLog.setDisplayName("出生地行政区划（区）");
						studentUpdateLog.setBeforeContent(studentBefore.getBirthAreaCode());
						studentUpdateLog.setAfterContent(studentDto.getBirthAreaCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Native place is free text, so any difference in spelling or spacing counts as a
				// change and is logged.
				if (studentBefore.getNativePlace() != null) {
					if (!studentBefore.getNativePlace().equals(studentDto.getNativePlace())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NATIVE_PLACE");
						studentUpdateLog.setDisplayName("籍贯");
						studentUpdateLog.setBeforeContent(studentBefore.getNativePlace());
						studentUpdateLog.setAfterContent(studentDto.getNativePlace());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getNativePlace() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NATIVE_PLACE");
						studentUpdateLog.setDisplayName("籍贯");
						studentUpdateLog.setBeforeContent(studentBefore.getNativePlace());
						studentUpdateLog.setAfterContent(studentDto.getNativePlace());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Nation code comparison. validate requires this value to be non-blank when
				// doValidate is on.
				if (studentBefore.getNationCode() != null) {
					if (!studentBefore.getNationCode().equals(studentDto.getNationCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NATION_CODE");
						studentUpdateLog.setDisplayName("民族");
						studentUpdateLog.setBeforeContent(studentBefore.getNationCode());
						studentUpdateLog.setAfterContent(studentDto.getNationCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getNationCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NATION_CODE");
						studentUpdateLog.setDisplayName("民族");
						studentUpdateLog.setBeforeContent(studentBefore.getNationCode());
						studentUpdateLog.setAfterContent(studentDto.getNationCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Nationality code, same rule. Both the before and after values are stored as
				// codes.
				if (studentBefore.getNationalityCode() != null) {
					if (!studentBefore.getNationalityCode().equals(studentDto.getNationalityCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NATIONALITY_CODE");
						studentUpdateLog.setDisplayName("国籍");
						studentUpdateLog.setBeforeContent(studentBefore.getNationalityCode());
						studentUpdateLog.setAfterContent(studentDto.getNationalityCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getNationalityCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("NATIONALITY_CODE");
						studentUpdateLog.setDisplayName("国籍");
						studentUpdateLog.setBeforeContent(studentBefore.getNationalityCode());
						studentUpdateLog.setAfterContent(studentDto.getNationalityCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// ID card type is tracked independently of the ID number below, so changing both
				// writes two rows.
				if (studentBefore.getIdCardTypeCode() != null) {
					if (!studentBefore.getIdCardTypeCode().equals(studentDto.getIdCardTypeCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ID_CARD_TYPE_CODE");
						studentUpdateLog.setDisplayName("身份证件类型");
						studentUpdateLog.setBeforeContent(studentBefore.getIdCardTypeCode());
						studentUpdateLog.setAfterContent(studentDto.getIdCardTypeCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getIdCardTypeCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ID_CARD_TYPE_CODE");
						studentUpdateLog.setDisplayName("身份证件类型");
						studentUpdateLog.setBeforeContent(studentBefore.getIdCardTypeCode());
						studentUpdateLog.setAfterContent(studentDto.getIdCardTypeCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// The ID number change is logged before the final copy. validate (when enabled)
				// has already rejected a number held by another student.
				if (studentBefore.getIdCard() != null) {
					if (!studentBefore.getIdCard().equals(studentDto.getIdCard())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ID_CARD");
						studentUpdateLog.setDisplayName("身份证件号");
						studentUpdateLog.setBeforeContent(studentBefore.getIdCard());
						studentUpdateLog.setAfterContent(studentDto.getIdCard());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getIdCard() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ID_CARD");
						studentUpdateLog.setDisplayName("身份证件号");
						studentUpdateLog.setBeforeContent(studentBefore.getIdCard());
						studentUpdateLog.setAfterContent(studentDto.getIdCard());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// The overseas Chinese category code is logged under the usual rule.
				if (studentBefore.getOverseasChineseCode() != null) {
					if (!studentBefore.getOverseasChineseCode().equals(studentDto.getOverseasChineseCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("OVERSEAS_CHINESE_CODE");
						studentUpdateLog.setDisplayName("港澳台侨胞");
						studentUpdateLog.setBeforeContent(studentBefore.getOverseasChineseCode());
						studentUpdateLog.setAfterContent(studentDto.getOverseasChineseCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getOverseasChineseCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("OVERSEAS_CHINESE_CODE");
						studentUpdateLog.setDisplayName("港澳台侨胞");
						studentUpdateLog.setBeforeContent(studentBefore.getOverseasChineseCode());
						studentUpdateLog.setAfterContent(studentDto.getOverseasChineseCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Religious belief code, same two-branch rule.
				if (studentBefore.getFaithCode() != null) {
					if (!studentBefore.getFaithCode().equals(studentDto.getFaithCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FAITH_CODE");
						studentUpdateLog.setDisplayName("信仰宗教");
						studentUpdateLog.setBeforeContent(studentBefore.getFaithCode());
						studentUpdateLog.setAfterContent(studentDto.getFaithCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getFaithCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FAITH_CODE");
						studentUpdateLog.setDisplayName("信仰宗教");
						studentUpdateLog.setBeforeContent(studentBefore.getFaithCode());
						studentUpdateLog.setAfterContent(studentDto.getFaithCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Blood type code, same two-branch rule.
				if (studentBefore.getBloodTypeCode() != null) {
					if (!studentBefore.getBloodTypeCode().equals(studentDto.getBloodTypeCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BLOOD_TYPE_CODE");
						studentUpdateLog.setDisplayName("血型");
						studentUpdateLog.setBeforeContent(studentBefore.getBloodTypeCode());
						studentUpdateLog.setAfterContent(studentDto.getBloodTypeCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getBloodTypeCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("BLOOD_TYPE_CODE");
						studentUpdateLog.setDisplayName("血型");
						studentUpdateLog.setBeforeContent(studentBefore.getBloodTypeCode());
						studentUpdateLog.setAfterContent(studentDto.getBloodTypeCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Marital status code, same two-branch rule.
				if (studentBefore.getMaritalStatusCode() != null) {
					if (!studentBefore.getMaritalStatusCode().equals(studentDto.getMaritalStatusCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("MARITAL_STATUS_CODE");
						studentUpdateLog.setDisplayName("婚姻状态");
						studentUpdateLog.setBeforeContent(studentBefore.getMaritalStatusCode());
						studentUpdateLog.setAfterContent(studentDto.getMaritalStatusCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getMaritalStatusCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("MARITAL_STATUS_CODE");
						studentUpdateLog.setDisplayName("婚姻状态");
						studentUpdateLog.setBeforeContent(studentBefore.getMaritalStatusCode());
						studentUpdateLog.setAfterContent(studentDto.getMaritalStatusCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Health status code, same two-branch rule.
				if (studentBefore.getHealthCode() != null) {
					if (!studentBefore.getHealthCode().equals(studentDto.getHealthCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("HEALTH_CODE");
						studentUpdateLog.setDisplayName("健康状况");
						studentUpdateLog.setBeforeContent(studentBefore.getHealthCode());
						studentUpdateLog.setAfterContent(studentDto.getHealthCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getHealthCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("HEALTH_CODE");
						studentUpdateLog.setDisplayName("健康状况");
						studentUpdateLog.setBeforeContent(studentBefore.getHealthCode());
						studentUpdateLog.setAfterContent(studentDto.getHealthCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// The only-child flag is an Integer compared with equals and logged via toString.
				// For example, 0 to 1 logs "0" and "1", and a cleared flag logs an empty
				// after-content instead of calling toString on null.
				if (studentBefore.getIsOnlyChild() != null) {
					if (!studentBefore.getIsOnlyChild().equals(studentDto.getIsOnlyChild())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("IS_ONLY_CHILD");
						studentUpdateLog.setDisplayName("是否独生子女");
						studentUpdateLog.setBeforeContent(studentBefore.getIsOnlyChild().toString());
						if (studentDto.getIsOnlyChild() != null) {
							studentUpdateLog.setAfterContent(studentDto.getIsOnlyChild().toString());							
						}else {
							studentUpdateLog.setAfterContent("");
						}
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					// A stored null flag with a new value logs an empty before-content and the new
					// value as text.
					if (studentDto.getIsOnlyChild() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("IS_ONLY_CHILD");
						studentUpdateLog.setDisplayName("是否独生子女");
						studentUpdateLog.setBeforeContent("");
						studentUpdateLog.setAfterContent(studentDto.getIsOnlyChild().toString());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// QQ number text is compared exactly. validate has already checked its digit
				// pattern when doValidate is on.
				if (studentBefore.getQq() != null) {
					if (!studentBefore.getQq().equals(studentDto.getQq())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("QQ");
						studentUpdateLog.setDisplayName("QQ号码");
						studentUpdateLog.setBeforeContent(studentBefore.getQq());
						studentUpdateLog.setAfterContent(studentDto.getQq());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getQq() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("QQ");
						studentUpdateLog.setDisplayName("QQ号码");
						studentUpdateLog.setBeforeContent(studentBefore.getQq());
						studentUpdateLog.setAfterContent(studentDto.getQq());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// WeChat id, plain string comparison under the usual rule.
				if (studentBefore.getWechat() != null) {
					if (!studentBefore.getWechat().equals(studentDto.getWechat())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("WECHAT");
						studentUpdateLog.setDisplayName("微信号码");
						studentUpdateLog.setBeforeContent(studentBefore.getWechat());
						studentUpdateLog.setAfterContent(studentDto.getWechat());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getWechat() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("WECHAT");
						studentUpdateLog.setDisplayName("微信号码");
						studentUpdateLog.setBeforeContent(studentBefore.getWechat());
						studentUpdateLog.setAfterContent(studentDto.getWechat());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}if (studentBefore.getMobilePhone() != null) {
					// Mobile phone. This block starts on the same line that closes the WeChat
					// block but is independent of it.
					if (!studentBefore.getMobilePhone().equals(studentDto.getMobilePhone())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("MOBILE_PHONE");
						studentUpdateLog.setDisplayName("手机号码");
						studentUpdateLog.setBeforeContent(studentBefore.getMobilePhone());
						studentUpdateLog.setAfterContent(studentDto.getMobilePhone());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getMobilePhone() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("MOBILE_PHONE");
						studentUpdateLog.setDisplayName("手机号码");
						studentUpdateLog.setBeforeContent(studentBefore.getMobilePhone());
						studentUpdateLog.setAfterContent(studentDto.getMobilePhone());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Contact person, free text under the usual rule.
				if (studentBefore.getContactPerson() != null) {
					if (!studentBefore.getContactPerson().equals(studentDto.getContactPerson())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CONTACT_PERSON");
						studentUpdateLog.setDisplayName("联系人");
						studentUpdateLog.setBeforeContent(studentBefore.getContactPerson());
						studentUpdateLog.setAfterContent(studentDto.getContactPerson());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getContactPerson() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CONTACT_PERSON");
						studentUpdateLog.setDisplayName("联系人");
						studentUpdateLog.setBeforeContent(studentBefore.getContactPerson());
						studentUpdateLog.setAfterContent(studentDto.getContactPerson());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Contact phone, free text. validate only limits its length.
				if (studentBefore.getContactPhone() != null) {
					if (!studentBefore.getContactPhone().equals(studentDto.getContactPhone())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CONTACT_PHONE");
						studentUpdateLog.setDisplayName("联系人电话");
						studentUpdateLog.setBeforeContent(studentBefore.getContactPhone());
						studentUpdateLog.setAfterContent(studentDto.getContactPhone());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getContactPhone() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CONTACT_PHONE");
						studentUpdateLog.setDisplayName("联系人电话");
						studentUpdateLog.setBeforeContent(studentBefore.getContactPhone());
						studentUpdateLog.setAfterContent(studentDto.getContactPhone());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Postal code. validate requires six digits not starting with 0 when doValidate is
				// on.
				if (studentBefore.getPostalCode() != null) {
					if (!studentBefore.getPostalCode().equals(studentDto.getPostalCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("POSTAL_CODE");
						studentUpdateLog.setDisplayName("邮政编码");
						studentUpdateLog.setBeforeContent(studentBefore.getPostalCode());
						studentUpdateLog.setAfterContent(studentDto.getPostalCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getPostalCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("POSTAL_CODE");
						studentUpdateLog.setDisplayName("邮政编码");
						studentUpdateLog.setBeforeContent(studentBefore.getPostalCode());
						studentUpdateLog.setAfterContent(studentDto.getPostalCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Email text is compared exactly, so a change only in letter case is still logged.
				if (studentBefore.getEmail() != null) {
					if (!studentBefore.getEmail().equals(studentDto.getEmail())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("EMAIL");
						studentUpdateLog.setDisplayName("电子邮箱");
						studentUpdateLog.setBeforeContent(studentBefore.getEmail());
						studentUpdateLog.setAfterContent(studentDto.getEmail());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getEmail() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("EMAIL");
						studentUpdateLog.setDisplayName("电子邮箱");
						studentUpdateLog.setBeforeContent(studentBefore.getEmail());
						studentUpdateLog.setAfterContent(studentDto.getEmail());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Contact address, free text under the usual rule.
				if (studentBefore.getAddress() != null) {
					if (!studentBefore.getAddress().equals(studentDto.getAddress())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ADDRESS");
						studentUpdateLog.setDisplayName("联系地址");
						studentUpdateLog.setBeforeContent(studentBefore.getAddress());
						studentUpdateLog.setAfterContent(studentDto.getAddress());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getAddress() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ADDRESS");
						studentUpdateLog.setDisplayName("联系地址");
						studentUpdateLog.setBeforeContent(studentBefore.getAddress());
						studentUpdateLog.setAfterContent(studentDto.getAddress());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Candidate feature text, under the usual rule.
				if (studentBefore.getCandidateFeature() != null) {
					if (!studentBefore.getCandidateFeature().equals(studentDto.getCandidateFeature())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CANDIDATE_FEATURE");
						studentUpdateLog.setDisplayName("考生特征");
						studentUpdateLog.setBeforeContent(studentBefore.getCandidateFeature());
						studentUpdateLog.setAfterContent(studentDto.getCandidateFeature());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getCandidateFeature() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CANDIDATE_FEATURE");
						studentUpdateLog.setDisplayName("考生特征");
						studentUpdateLog.setBeforeContent(studentBefore.getCandidateFeature());
						studentUpdateLog.setAfterContent(studentDto.getCandidateFeature());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Entrance date uses the same formatted-date handling as birthday: instant
				// comparison, yyyy-MM-dd text, and empty strings for missing sides.
				if (studentBefore.getEntranceDate() != null) {
					if (!studentBefore.getEntranceDate().equals(studentDto.getEntranceDate())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ENTRANCE_DATE");
						studentUpdateLog.setDisplayName("入学日期");
						studentUpdateLog.setBeforeContent(fmt.format(studentBefore.getEntranceDate()));
						if (studentDto.getEntranceDate() != null) {
							studentUpdateLog.setAfterContent(fmt.format(studentDto.getEntranceDate()));
						}else {
							studentUpdateLog.setAfterContent("");
						}
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getEntranceDate() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ENTRANCE_DATE");
						studentUpdateLog.setDisplayName("入学日期");
						studentUpdateLog.setBeforeContent("");
						studentUpdateLog.setAfterContent(fmt.format(studentDto.getEntranceDate()));
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Enrolment season code, same two-branch rule.
				if (studentBefore.getEnrollSeasonCode() != null) {
					if (!studentBefore.getEnrollSeasonCode().equals(studentDto.getEnrollSeasonCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ENROLL_SEASON_CODE");
						studentUpdateLog.setDisplayName("招生季节");
						studentUpdateLog.setBeforeContent(studentBefore.getEnrollSeasonCode());
						studentUpdateLog.setAfterContent(studentDto.getEnrollSeasonCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getEnrollSeasonCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ENROLL_SEASON_CODE");
						studentUpdateLog.setDisplayName("招生季节");
						studentUpdateLog.setBeforeContent(studentBefore.getEnrollSeasonCode());
						studentUpdateLog.setAfterContent(studentDto.getEnrollSeasonCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Entrance method code, same two-branch rule.
				if (studentBefore.getEntranceWayCode() != null) {
					if (!studentBefore.getEntranceWayCode().equals(studentDto.getEntranceWayCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ENTRANCE_WAY_CODE");
						studentUpdateLog.setDisplayName("入学方式");
						studentUpdateLog.setBeforeContent(studentBefore.getEntranceWayCode());
						studentUpdateLog.setAfterContent(studentDto.getEntranceWayCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getEntranceWayCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("ENTRANCE_WAY_CODE");
						studentUpdateLog.setDisplayName("入学方式");
						studentUpdateLog.setBeforeContent(studentBefore.getEntranceWayCode());
						studentUpdateLog.setAfterContent(studentDto.getEntranceWayCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Student category code, same two-branch rule.
				if (studentBefore.getStudentCategoryCode() != null) {
					if (!studentBefore.getStudentCategoryCode().equals(studentDto.getStudentCategoryCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("STUDENT_CATEGORY_CODE");
						studentUpdateLog.setDisplayName("学生类别");
						studentUpdateLog.setBeforeContent(studentBefore.getStudentCategoryCode());
						studentUpdateLog.setAfterContent(studentDto.getStudentCategoryCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getStudentCategoryCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("STUDENT_CATEGORY_CODE");
						studentUpdateLog.setDisplayName("学生类别");
						studentUpdateLog.setBeforeContent(studentBefore.getStudentCategoryCode());
						studentUpdateLog.setAfterContent(studentDto.getStudentCategoryCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Candidate number. Uniqueness against other students is enforced only by
				// validate.
				if (studentBefore.getCandidateNo() != null) {
					if (!studentBefore.getCandidateNo().equals(studentDto.getCandidateNo())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CANDIDATE_NO");
						studentUpdateLog.setDisplayName("考生号");
						studentUpdateLog.setBeforeContent(studentBefore.getCandidateNo());
						studentUpdateLog.setAfterContent(studentDto.getCandidateNo());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getCandidateNo() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("CANDIDATE_NO");
						studentUpdateLog.setDisplayName("考生号");
						studentUpdateLog.setBeforeContent(studentBefore.getCandidateNo());
						studentUpdateLog.setAfterContent(studentDto.getCandidateNo());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Study form code, same two-branch rule.
				if (studentBefore.getStudyFormCode() != null) {
					if (!studentBefore.getStudyFormCode().equals(studentDto.getStudyFormCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("STUDY_FORM_CODE");
						studentUpdateLog.setDisplayName("学习形式");
						studentUpdateLog.setBeforeContent(studentBefore.getStudyFormCode());
						studentUpdateLog.setAfterContent(studentDto.getStudyFormCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getStudyFormCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("STUDY_FORM_CODE");
						studentUpdateLog.setDisplayName("学习形式");
						studentUpdateLog.setBeforeContent(studentBefore.getStudyFormCode());
						studentUpdateLog.setAfterContent(studentDto.getStudyFormCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Training method code, same two-branch rule.
				if (studentBefore.getTrainingWayCode() != null) {
					if (!studentBefore.getTrainingWayCode().equals(studentDto.getTrainingWayCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("TRAINING_WAY_CODE");
						studentUpdateLog.setDisplayName("培养方式");
						studentUpdateLog.setBeforeContent(studentBefore.getTrainingWayCode());
						studentUpdateLog.setAfterContent(studentDto.getTrainingWayCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getTrainingWayCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("TRAINING_WAY_CODE");
						studentUpdateLog.setDisplayName("培养方式");
						studentUpdateLog.setBeforeContent(studentBefore.getTrainingWayCode());
						studentUpdateLog.setAfterContent(studentDto.getTrainingWayCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Training target code, same two-branch rule.
				if (studentBefore.getTrainingObjectCode() != null) {
					if (!studentBefore.getTrainingObjectCode().equals(studentDto.getTrainingObjectCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("TRAINING_OBJECT_CODE");
						studentUpdateLog.setDisplayName("培养对象");
						studentUpdateLog.setBeforeContent(studentBefore.getTrainingObjectCode());
						studentUpdateLog.setAfterContent(studentDto.getTrainingObjectCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getTrainingObjectCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("TRAINING_OBJECT_CODE");
						studentUpdateLog.setDisplayName("培养对象");
						studentUpdateLog.setBeforeContent(studentBefore.getTrainingObjectCode());
						studentUpdateLog.setAfterContent(studentDto.getTrainingObjectCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// The entrance score is a number, so Objects.equals handles both-null and one-null
				// cases in a single test. For example, stored 85.0 and incoming null logs "85.0"
				// and "". Stored null and incoming null logs nothing.
				if (!Objects.equals(studentBefore.getEntranceScore(), studentDto.getEntranceScore())) {
					StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
					studentUpdateLog.setUserId(studentBefore.getUserId());
					studentUpdateLog.setFieldName("ENTRANCE_SCORE");
					studentUpdateLog.setDisplayName("入学成绩");
					if (studentBefore.getEntranceScore() != null) {
						studentUpdateLog.setBeforeContent(studentBefore.getEntranceScore().toString());						
					} else {
						studentUpdateLog.setBeforeContent("");
					}
					if (studentDto.getEntranceScore() != null) {
						studentUpdateLog.setAfterContent(studentDto.getEntranceScore().toString());						
					} else {
						studentUpdateLog.setAfterContent("");
					}
					studentUpdateLog.setCreateTime(new Date());
					studentUpdateLog.setCreateUserId(userInfo.getUserId());
					this.studentUpdateLogDao.add(studentUpdateLog);
				}
				// Foreign language code, same two-branch rule.
				if (studentBefore.getForeignLanguageCode() != null) {
					if (!studentBefore.getForeignLanguageCode().equals(studentDto.getForeignLanguageCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FOREIGN_LANGUAGE_CODE");
						studentUpdateLog.setDisplayName("外语语种");
						studentUpdateLog.setBeforeContent(studentBefore.getForeignLanguageCode());
						studentUpdateLog.setAfterContent(studentDto.getForeignLanguageCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getForeignLanguageCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FOREIGN_LANGUAGE_CODE");
						studentUpdateLog.setDisplayName("外语语种");
						studentUpdateLog.setBeforeContent(studentBefore.getForeignLanguageCode());
						studentUpdateLog.setAfterContent(studentDto.getForeignLanguageCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Student origin code, same two-branch rule.
				if (studentBefore.getStudentOriginCode() != null) {
					if (!studentBefore.getStudentOriginCode().equals(studentDto.getStudentOriginCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("STUDENT_ORIGIN_CODE");
						studentUpdateLog.setDisplayName("学生来源");
						studentUpdateLog.setBeforeContent(studentBefore.getStudentOriginCode());
						studentUpdateLog.setAfterContent(studentDto.getStudentOriginCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getStudentOriginCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("STUDENT_ORIGIN_CODE");
						studentUpdateLog.setDisplayName("学生来源");
						studentUpdateLog.setBeforeContent(studentBefore.getStudentOriginCode());
						studentUpdateLog.setAfterContent(studentDto.getStudentOriginCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// The origin-place province level is logged like the birth-place levels, one row
				// per level that changed.
				if (studentBefore.getFromProvinceCode() != null) {
					if (!studentBefore.getFromProvinceCode().equals(studentDto.getFromProvinceCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FROM_PROVINCE_CODE");
						studentUpdateLog.setDisplayName("生源地区行政区划（省）");
						studentUpdateLog.setBeforeContent(studentBefore.getFromProvinceCode());
						studentUpdateLog.setAfterContent(studentDto.getFromProvinceCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getFromProvinceCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FROM_PROVINCE_CODE");
						studentUpdateLog.setDisplayName("生源地区行政区划（省）");
						studentUpdateLog.setBeforeContent(studentBefore.getFromProvinceCode());
						studentUpdateLog.setAfterContent(studentDto.getFromProvinceCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// City level of the origin place.
				if (studentBefore.getFromCityCode() != null) {
					if (!studentBefore.getFromCityCode().equals(studentDto.getFromCityCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FROM_CITY_CODE");
						studentUpdateLog.setDisplayName("生源地区行政区划（市）");
						studentUpdateLog.setBeforeContent(studentBefore.getFromCityCode());
						studentUpdateLog.setAfterContent(studentDto.getFromCityCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getFromCityCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FROM_CITY_CODE");
						studentUpdateLog.setDisplayName("生源地区行政区划（市）");
						studentUpdateLog.setBeforeContent(studentBefore.getFromCityCode());
						studentUpdateLog.setAfterContent(studentDto.getFromCityCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Area level of the origin place.
				if (studentBefore.getFromAreaCode() != null) {
					if (!studentBefore.getFromAreaCode().equals(studentDto.getFromAreaCode())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FROM_AREA_CODE");
						studentUpdateLog.setDisplayName("生源地区行政区划（区）");
						studentUpdateLog.setBeforeContent(studentBefore.getFromAreaCode());
						studentUpdateLog.setAfterContent(studentDto.getFromAreaCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getFromAreaCode() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("FROM_AREA_CODE");
						studentUpdateLog.setDisplayName("生源地区行政区划（区）");
						studentUpdateLog.setBeforeContent(studentBefore.getFromAreaCode());
						studentUpdateLog.setAfterContent(studentDto.getFromAreaCode());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Remark, free text under the usual rule.
				if (studentBefore.getRemark() != null) {
					if (!studentBefore.getRemark().equals(studentDto.getRemark())) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("REMARK");
						studentUpdateLog.setDisplayName("备注");
						studentUpdateLog.setBeforeContent(studentBefore.getRemark());
						studentUpdateLog.setAfterContent(studentDto.getRemark());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				} else {
					if (studentDto.getRemark() != null) {
						StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
						studentUpdateLog.setUserId(studentBefore.getUserId());
						studentUpdateLog.setFieldName("REMARK");
						studentUpdateLog.setDisplayName("备注");
						studentUpdateLog.setBeforeContent(studentBefore.getRemark());
						studentUpdateLog.setAfterContent(studentDto.getRemark());
						studentUpdateLog.setCreateTime(new Date());
						studentUpdateLog.setCreateUserId(userInfo.getUserId());
						this.studentUpdateLogDao.add(studentUpdateLog);
					}
				}
				// Student number and name have no null guard: the stored values must be non-null.
				// A null incoming value counts as a change.
				if (!studentBefore.getStudentNo().equals(studentDto.getStudentNo())) {
					StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
					studentUpdateLog.setUserId(studentBefore.getUserId());
					studentUpdateLog.setFieldName("STUDENT_NO");
					studentUpdateLog.setDisplayName("学号");
					studentUpdateLog.setBeforeContent(studentBefore.getStudentNo());
					studentUpdateLog.setAfterContent(studentDto.getStudentNo());
					studentUpdateLog.setCreateTime(new Date());
					studentUpdateLog.setCreateUserId(userInfo.getUserId());
					this.studentUpdateLogDao.add(studentUpdateLog);
				}
				// Name change, logged with the same unguarded comparison as the number.
				if (!studentBefore.getStudentName().equals(studentDto.getStudentName())) {
					StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
					studentUpdateLog.setUserId(studentBefore.getUserId());
					studentUpdateLog.setFieldName("STUDENT_NAME");
					studentUpdateLog.setDisplayName("姓名");
					studentUpdateLog.setBeforeContent(studentBefore.getStudentName());
					studentUpdateLog.setAfterContent(studentDto.getStudentName());
					studentUpdateLog.setCreateTime(new Date());
					studentUpdateLog.setCreateUserId(userInfo.getUserId());
					this.studentUpdateLogDao.add(studentUpdateLog);
				}
				// The login user mirrors the student: if either the number or the name changed,
				// the account name and user name are rewritten together so sign-in follows the new
				// student number.
				if (!studentBefore.getStudentNo().equals(studentDto.getStudentNo()) || !studentBefore.getStudentName().equals(studentDto.getStudentName())) {
					user.setAccountName(studentDto.getStudentNo());
					user.setUserName(studentDto.getStudentName());
					user.setUpdateTime(new Date());
					user.setUpdateUserId(userInfo.getUserId());
					userBusiness.update(user);
				}
			}

			// These values are always restored from the stored record before copying, so this edit
			// path can never change statuses, education system, training level, grade, class or
			// creation audit. For imported rows this also discards the class, grade and status
			// values parsed from the sheet.
			studentDto.setArchievesStatusCode(studentBefore.getArchievesStatusCode());
			studentDto.setSchoolStatusCode(studentBefore.getSchoolStatusCode());
			studentDto.setCurrentStatusCode(studentBefore.getCurrentStatusCode());
			studentDto.setEducationSystem(studentBefore.getEducationSystem());
			studentDto.setTrainingLevelCode(studentBefore.getTrainingLevelCode());
			studentDto.setGrade(studentBefore.getGrade());
			studentDto.setClassId(studentBefore.getClassId());
			studentDto.setCreateTime(studentBefore.getCreateTime());
			studentDto.setCreateUserId(studentBefore.getCreateUserId());

			// BeanUtils.copyProperties copies every readable property, nulls included, onto the
			// managed entity. Any property left null in the DTO therefore clears the stored value.
			BeanUtils.copyProperties(studentDto, studentBefore);
			studentBefore.setUpdateTime(new Date());
			studentBefore.setUpdateUserId(userInfo.getUserId());
			// One update per call, after all log rows, so the log rows and the changed student are
			// written in the same transaction.
			this.studentDao.update(studentBefore);
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
	}

	/**
	 * Linear search of the preloaded majors by id. It returns null for a null list or when no id
	 * matches, and a null majorId never matches.
	 */
	private MajorDto getMajor(String majorId, List<MajorDto> majors) {
		if (majors != null) {
			for (MajorDto major : majors) {
				if (major.getMajorId().equals(majorId)) {
					return major;
				}
			}
		}
		return null;
	}

	/**
	 * Same lookup for classes. A null result is allowed, because add then starts registration
	 * years at 1.
	 */
	private ClassDto getClass(String classId, List<ClassDto> classes) {
		if (classes != null) {
			for (ClassDto classCedule : classes) {
				if (classCedule.getClassId().equals(classId)) {
					return classCedule;
				}
			}
		}
		return null;
	}

	/*
	批量修改方法
	 */

	@Override
    @Transactional
    public void batchUpdate(@RequestParam(value="ids[]") List<String> ids, StudentDto studentDto){
        //当前登录用户
        UserSession userSession = UserSessionContext.getUserSession();
        // Applies one shared set of values to every student whose id is in ids. A field is applied
        // only when the DTO supplies it, and every applied field writes a log row even when the
        // new value equals the old one.
        UserInfo userInfo = userSession.getUserInfo();

        QueryStudentDto queryStudentDto = new QueryStudentDto();
        queryStudentDto.setIds(ids);
        // Students are loaded once by id list. Ids without a matching student are skipped without
        // error.
        List<Student> studentList = studentDao.getListByCondition(queryStudentDto);
        try {
            for(Student student : studentList){
                // StringUtils.isNoneEmpty on a single string means non-null and non-empty, so a
                // blank form field leaves that attribute unchanged for all selected students.
                if (StringUtils.isNoneEmpty(studentDto.getSexCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("SEX_CODE");
                    studentUpdateLog.setDisplayName("性别");
                    studentUpdateLog.setBeforeContent(student.getSexCode());
                    studentUpdateLog.setAfterContent(studentDto.getSexCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setSexCode(studentDto.getSexCode());
                }
                // Political status follows the same apply-and-log pattern. The before-content is
                // the student's current code, which may be null.
                if (StringUtils.isNoneEmpty(studentDto.getPoliticalStatusCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("POLITICAL_STATUS_CODE");
                    studentUpdateLog.setDisplayName("政治面貌");
                    studentUpdateLog.setBeforeContent(student.getPoliticalStatusCode());
                    studentUpdateLog.setAfterContent(studentDto.getPoliticalStatusCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setPoliticalStatusCode(studentDto.getPoliticalStatusCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getNationCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("NATION_CODE");
                    studentUpdateLog.setDisplayName("民族");
                    studentUpdateLog.setBeforeContent(student.getNationCode());
                    studentUpdateLog.setAfterContent(studentDto.getNationCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setNationCode(studentDto.getNationCode());
                }
                // Nationality code applied to every selected student when supplied.
                if (StringUtils.isNoneEmpty(studentDto.getNationalityCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("NATIONALITY_CODE");
                    studentUpdateLog.setDisplayName("国籍");
                    studentUpdateLog.setBeforeContent(student.getNationalityCode());
                    studentUpdateLog.setAfterContent(studentDto.getNationalityCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setNationalityCode(studentDto.getNationalityCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getOverseasChineseCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("OVERSEAS_CHINESE_CODE");
                    studentUpdateLog.setDisplayName("港澳台侨胞");
                    studentUpdateLog.setBeforeContent(student.getOverseasChineseCode());
                    studentUpdateLog.setAfterContent(studentDto.getOverseasChineseCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setOverseasChineseCode(studentDto.getOverseasChineseCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getFaithCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("FAITH_CODE");
                    studentUpdateLog.setDisplayName("信仰宗教");
                    studentUpdateLog.setBeforeContent(student.getFaithCode());
                    studentUpdateLog.setAfterContent(studentDto.getFaithCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setFaithCode(studentDto.getFaithCode());
                }
                // Blood type, same pattern.
                if (StringUtils.isNoneEmpty(studentDto.getBloodTypeCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("BLOOD_TYPE_CODE");
                    studentUpdateLog.setDisplayName("血型");
                    studentUpdateLog.setBeforeContent(student.getBloodTypeCode());
                    studentUpdateLog.setAfterContent(studentDto.getBloodTypeCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setBloodTypeCode(studentDto.getBloodTypeCode());
                }
                // -1 is the marker for leaving the only-child flag unchanged. Any other value,
                // including 0, is applied. The DTO value must be non-null here, because the
                // comparison unboxes it.
                if (studentDto.getIsOnlyChild() != -1){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("IS_ONLY_CHILD");
                    studentUpdateLog.setDisplayName("是否独生子女");
                    // A missing stored flag leaves before-content unset, rather than writing an
                    // empty string as update does.
                    if(student.getIsOnlyChild() != null) {
                        studentUpdateLog.setBeforeContent(student.getIsOnlyChild().toString());
                    }
                    studentUpdateLog.setAfterContent(studentDto.getIsOnlyChild().toString());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setIsOnlyChild(studentDto.getIsOnlyChild());
                }
                if (StringUtils.isNoneEmpty(studentDto.getMaritalStatusCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("MARITAL_STATUS_CODE");
                    studentUpdateLog.setDisplayName("婚姻状态");
                    studentUpdateLog.setBeforeContent(student.getMaritalStatusCode());
                    studentUpdateLog.setAfterContent(studentDto.getMaritalStatusCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setMaritalStatusCode(studentDto.getMaritalStatusCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getHealthCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("HEALTH_CODE");
                    studentUpdateLog.setDisplayName("健康状况");
                    studentUpdateLog.setBeforeContent(student.getHealthCode());
                    studentUpdateLog.setAfterContent(studentDto.getHealthCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setHealthCode(studentDto.getHealthCode());
                }
                // Contact fields, postal code, address and candidate feature are written without
                // the length or format checks that validate applies in single edits.
                if (StringUtils.isNoneEmpty(studentDto.getContactPerson())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("CONTACT_PERSON");
                    studentUpdateLog.setDisplayName("联系人");
                    studentUpdateLog.setBeforeContent(student.getContactPerson());
                    studentUpdateLog.setAfterContent(studentDto.getContactPerson());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setContactPerson(studentDto.getContactPerson());
                }
                if (StringUtils.isNoneEmpty(studentDto.getContactPhone())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("CONTACT_PHONE");
                    studentUpdateLog.setDisplayName("联系人电话");
                    studentUpdateLog.setBeforeContent(student.getContactPhone());
                    studentUpdateLog.setAfterContent(studentDto.getContactPhone());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setContactPhone(studentDto.getContactPhone());
                }
                if (StringUtils.isNoneEmpty(studentDto.getPostalCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("POSTAL_CODE");
                    studentUpdateLog.setDisplayName("邮政编码");
                    studentUpdateLog.setBeforeContent(student.getPostalCode());
                    studentUpdateLog.setAfterContent(studentDto.getPostalCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setPostalCode(studentDto.getPostalCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getAddress())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("ADDRESS");
                    studentUpdateLog.setDisplayName("联系地址");
                    studentUpdateLog.setBeforeContent(student.getAddress());
                    studentUpdateLog.setAfterContent(studentDto.getAddress());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setAddress(studentDto.getAddress());
                }
                if (StringUtils.isNoneEmpty(studentDto.getCandidateFeature())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("CANDIDATE_FEATURE");
                    studentUpdateLog.setDisplayName("考生特征");
                    studentUpdateLog.setBeforeContent(student.getCandidateFeature());
                    studentUpdateLog.setAfterContent(studentDto.getCandidateFeature());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setCandidateFeature(studentDto.getCandidateFeature());
                }
                // The formatter is created per student. It is needed only for the entrance-date
                // block below.
                SimpleDateFormat fmt = new SimpleDateFormat ("yyyy-MM-dd");
                // A null entrance date means leave unchanged. Otherwise the old date, when
                // present, and the new date are logged as yyyy-MM-dd.
                if (studentDto.getEntranceDate() != null){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("ENTRANCE_DATE");
                    studentUpdateLog.setDisplayName("入学日期");
                    if(student.getEntranceDate() != null) {
                        studentUpdateLog.setBeforeContent(fmt.format(student.getEntranceDate()));
                    }
                    studentUpdateLog.setAfterContent(fmt.format(studentDto.getEntranceDate()));
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setEntranceDate(studentDto.getEntranceDate());
                }
                if (StringUtils.isNoneEmpty(studentDto.getEnrollSeasonCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("ENROLL_SEASON_CODE");
                    studentUpdateLog.setDisplayName("招生季节");
                    studentUpdateLog.setBeforeContent(student.getEnrollSeasonCode());
                    studentUpdateLog.setAfterContent(studentDto.getEnrollSeasonCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setEnrollSeasonCode(studentDto.getEnrollSeasonCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getEntranceWayCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("ENTRANCE_WAY_CODE");
                    studentUpdateLog.setDisplayName("入学方式");
                    studentUpdateLog.setBeforeContent(student.getEntranceWayCode());
                    studentUpdateLog.setAfterContent(studentDto.getEntranceWayCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setEntranceWayCode(studentDto.getEntranceWayCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getStudentCategoryCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("STUDENT_CATEGORY_CODE");
                    studentUpdateLog.setDisplayName("学生类别");
                    studentUpdateLog.setBeforeContent(student.getStudentCategoryCode());
                    studentUpdateLog.setAfterContent(studentDto.getStudentCategoryCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setStudentCategoryCode(studentDto.getStudentCategoryCode());
                }
                // A null entrance score means leave unchanged. A supplied score is logged via
                // toString, for example "90.5".
                if (studentDto.getEntranceScore() != null){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("ENTRANCE_SCORE");
                    studentUpdateLog.setDisplayName("入学成绩");
                    if(student.getEntranceScore() != null) {
                        studentUpdateLog.setBeforeContent(student.getEntranceScore().toString());
                    }
                    studentUpdateLog.setAfterContent(studentDto.getEntranceScore().toString());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setEntranceScore(studentDto.getEntranceScore());
                }
                if (StringUtils.isNoneEmpty(studentDto.getForeignLanguageCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("FOREIGN_LANGUAGE_CODE");
                    studentUpdateLog.setDisplayName("外语语种");
                    studentUpdateLog.setBeforeContent(student.getForeignLanguageCode());
                    studentUpdateLog.setAfterContent(studentDto.getForeignLanguageCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setForeignLanguageCode(studentDto.getForeignLanguageCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getStudentOriginCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("STUDENT_ORIGIN_CODE");
                    studentUpdateLog.setDisplayName("学生来源");
                    studentUpdateLog.setBeforeContent(student.getStudentOriginCode());
                    studentUpdateLog.setAfterContent(studentDto.getStudentOriginCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setStudentOriginCode(studentDto.getStudentOriginCode());
                }
                // The three origin-place levels are applied independently, so supplying only a
                // province keeps each student's existing city and area codes.
                if (StringUtils.isNoneEmpty(studentDto.getFromProvinceCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("FROM_PROVINCE_CODE");
                    studentUpdateLog.setDisplayName("生源地区行政区划（省）");
                    studentUpdateLog.setBeforeContent(student.getFromProvinceCode());
                    studentUpdateLog.setAfterContent(studentDto.getFromProvinceCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setFromProvinceCode(studentDto.getFromProvinceCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getFromCityCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("FROM_CITY_CODE");
                    studentUpdateLog.setDisplayName("生源地区行政区划（市）");
                    studentUpdateLog.setBeforeContent(student.getFromCityCode());
                    studentUpdateLog.setAfterContent(studentDto.getFromCityCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setFromCityCode(studentDto.getFromCityCode());
                }
                if (StringUtils.isNoneEmpty(studentDto.getFromAreaCode())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("FROM_AREA_CODE");
                    studentUpdateLog.setDisplayName("生源地区行政区划（区）");
                    studentUpdateLog.setBeforeContent(student.getFromAreaCode());
                    studentUpdateLog.setAfterContent(studentDto.getFromAreaCode());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setFromAreaCode(studentDto.getFromAreaCode());
                }
                // A remark is applied only when non-empty, so this path cannot clear existing
                // remarks.
                if (StringUtils.isNoneEmpty(studentDto.getRemark())){
                    StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
                    studentUpdateLog.setUserId(student.getUserId());
                    studentUpdateLog.setFieldName("REMARK");
                    studentUpdateLog.setDisplayName("备注");
                    studentUpdateLog.setBeforeContent(student.getRemark());
                    studentUpdateLog.setAfterContent(studentDto.getRemark());
                    studentUpdateLog.setCreateTime(new Date());
                    studentUpdateLog.setCreateUserId(userInfo.getUserId());
                    studentUpdateLogDao.add(studentUpdateLog);
                    student.setRemark(studentDto.getRemark());
                }

                // Every loaded student is saved with a fresh update time, even when no field was
                // supplied.
                student.setUpdateTime(new Date());
                student.setUpdateUserId(userInfo.getUserId());
                studentDao.update(student);
            }
        }catch (Exception e){
            // Any failure, including one from a log insert, is printed and rethrown as a
            // BusinessException with the original message.
            e.printStackTrace();
            throw new BusinessException(e.getMessage());
        }

    }

	/**
	 * 类上添加@Transactional，所有public方法都是带事务的
	 * 
	 * @param ids
	 */
	@Override
	@Transactional
	public void delete(List<String> ids) {
		// An empty id list is rejected with an error. Otherwise registration rows for all ids are
		// loaded once up front and then matched to each student by user id.
		if (ids.size() > 0) {
			List<ArchivesRegister> archivesRegisterList = archivesRegisterDao.getListByUserId(ids);
			for (String id : ids) {
				Student student = studentDao.getItem(id);
				// The reference check runs per id inside the loop. A referenced student stops the
				// loop with an error after earlier ids in the list have already been processed.
				boolean isExist=QuoteExistUtils.isExist(student, Student.class);
				if(isExist){
					throw new BusinessException("已经被引用不能删除");
				}
				// Deletion order is student row, then login user, then that student's registration
				// rows. The user and the registration rows are found through the student's userId.
				studentDao.delete(student.getUserId());
				userBusiness.del(student.getUserId());
				for(ArchivesRegister archivesRegister:archivesRegisterList){
					if(student.getUserId().equals(archivesRegister.getUserId())) {
						archivesRegisterDao.delete(archivesRegister.getArchivesRegisterId());
					}
				}
				
			}
		} else {
			throw new BusinessException("无效数据");
		}
	}

	
	/**
	 * 根据id获取数据
	 * 
	 * @param userId
	 * @return
	 */
	@Override
	public StudentDto getItem(String userId) {
		// Builds the edit-form DTO: department id, major id, name and number, and grade are read
		// through the student's class. The copied student grade is replaced by the class grade.
		Student student = studentDao.getItem(userId);
		StudentDto studentDto = new StudentDto();
		BeanUtils.copyProperties(student, studentDto);
		studentDto.setDepartmentId(student.getClassInfo().getMajor().getDepartmentId());
		studentDto.setMajorId(student.getClassInfo().getMajorId());
		studentDto.setMajorName(student.getClassInfo().getMajor().getMajorName());
		studentDto.setGrade(student.getClassInfo().getGrade());
		studentDto.setMajorNo(student.getClassInfo().getMajor().getMajorNo());
		// Dictionary display values are filled after the class-derived fields are set.
		dictionaryCache.setCache(studentDto, StudentDto.class);
		return studentDto;
	}
	
	/**
	 * 根据条件获取数据
	 * @param queryStudentDto
	 * @return
	 */
	@Override
	public List<StudentDto> getListByCondition(QueryStudentDto queryStudentDto) {
		// Unlike getPagedList, rows here carry no isQuote flag and no class grade. The dictionary
		// cache is applied per DTO inside the loop.
		List<Student> studentList = studentDao.getListByCondition(queryStudentDto);
		List<StudentDto> studentDtoList = new ArrayList<>();
		for (Student student : studentList) {
			StudentDto studentDto = new StudentDto();
			BeanUtils.copyProperties(student, studentDto);
			dictionaryCache.setCache(studentDto, StudentDto.class);
			studentDto.setClassName(student.getClassInfo().getClassName());
			studentDto.setMajorName(student.getClassInfo().getMajor().getMajorName());
			studentDto.setDepartmentName(student.getClassInfo().getMajor().getDepartment().getDepartmentName());
			studentDtoList.add(studentDto);
		}
		return studentDtoList;
	}	
	
	@Override
	public FileExportDto exportFailMessage()
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		// Reads the failed rows that the most recent importFile or importPhoto stored in the
		// session. This export expects StudentImportDto rows, so it must follow a student import.
		List<StudentImportDto> list = (List<StudentImportDto>) UserSessionContext.getAttribute("importFailList");
		// The template is located on the classpath and converted to a file path.
		// ResourceUtils.getFile requires the resource to resolve to a file on the file system.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(importTemplatePath)).getAbsolutePath();
		ExportExcel<StudentImportDto> exportExcel = new ExportExcel<StudentImportDto>(path);
		// Adds one extra cell titled with the failure-reason label to the first sheet, at the
		// position given by 1 and 47, with the width value 5120.
		exportExcel.addCell(exportExcel.getSheet(0), 1, 47, "导入失败原因", 5120);
		// The data starts at index 2 on sheet 0, the same sheet and start index importFile reads
		// from, so the failure file follows the import layout.
		exportExcel.setData(0, 2, list, StudentImportDto.class);
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		// The file name is the fixed prefix plus DateUtils.formatSimpleData() and the .xlsx
		// extension.
		fileExportDto.setFileName(new StringBuilder("学生基本信息导入失败原因_").append(DateUtils.formatSimpleData()).append(".xlsx").toString());
		return fileExportDto;
	}

	@Override
	public FileExportDto exportTemplate() throws FileNotFoundException, IOException, InvalidFormatException {
		// The downloadable template is the classpath template with drop-down validations added,
		// built fresh on each request.
		ExportExcel<StudentImportDto> exportExcel = this.getImportTemplate();
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("学生基本信息导入模板.xlsx");
		return fileExportDto;
	}

	/**
	 * Opens the import template and attaches one validation list per dictionary-backed column.
	 * Each list holds the dictionary display names, which convertValidData maps back to codes, so
	 * any value picked from a list is one the import accepts.
	 */
	private ExportExcel<StudentImportDto> getImportTemplate() throws FileNotFoundException, IOException, InvalidFormatException {
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(importTemplatePath)).getAbsolutePath();
	    ExportExcel<StudentImportDto> exportExcel = new ExportExcel<StudentImportDto>(path);
	    XSSFSheet sheet = exportExcel.getSheet(0);  
	    //性别
	    List<DictionaryDto>sexList=dictionaryBusiness.getListByParentCode("GB/T 2261.1-2003");
		// Display names are collected in dictionary order. The validation call that follows reuses
		// the same 2 and 5000 arguments for every list, and only the last two numbers change from
		// column to column.
		String[] sexArr=this.setDictionaryArray(sexList);
		exportExcel.setHSSFValidation(sheet,sexArr, 2,5000,4,4);
		//政治面貌
		List<DictionaryDto>politicalStatusList=dictionaryBusiness.getListByParentCode("GB/T 4762-1984");
		String[] politicalStatusArr=this.setDictionaryArray(politicalStatusList);
		exportExcel.setHSSFValidation(sheet,politicalStatusArr, 2,5000,6,6);
		//民族
		List<DictionaryDto>nationList=dictionaryBusiness.getListByParentCode("GB/T 3304-1991");
		String[] nationArr=this.setDictionaryArray(nationList);
		exportExcel.setHSSFValidation(sheet,nationArr, 2,5000,9,9);
		//证件类型
		List<DictionaryDto>idCardTypeList=dictionaryBusiness.getListByParentCode("SFZJLX");
		String[] idCardTypeArr=this.setDictionaryArray(idCardTypeList);
		exportExcel.setHSSFValidation(sheet,idCardTypeArr, 2,5000,11,11);
		// 港澳台侨外
		List<DictionaryDto>overseasChineseList=dictionaryBusiness.getListByParentCode("GATQW");
		String[] overseasChineseArr=this.setDictionaryArray(overseasChineseList);
		exportExcel.setHSSFValidation(sheet,overseasChineseArr, 2,5000,13,13);
		// 信仰
		List<DictionaryDto>faithList=dictionaryBusiness.getListByParentCode("ZJXY");
		String[] faithArr=this.setDictionaryArray(faithList);
		exportExcel.setHSSFValidation(sheet,faithArr, 2,5000,14,14);
		// 血型
		List<DictionaryDto>bloodTypeList=dictionaryBusiness.getListByParentCode("XX");
		String[] bloodTypeArr=this.setDictionaryArray(bloodTypeList);
		exportExcel.setHSSFValidation(sheet,bloodTypeArr, 2,5000,15,15);
		// 婚姻状况
		List<DictionaryDto>maritalStatusList=dictionaryBusiness.getListByParentCode("GB/T 2261.2-2003");
		String[] maritalStatusArr=this.setDictionaryArray(maritalStatusList);
		exportExcel.setHSSFValidation(sheet,maritalStatusArr, 2,5000,16,16);
		// 健康状况
		List<DictionaryDto>healthList=dictionaryBusiness.getListByParentCode("GB/T 2261.3-2003");
		String[] healthArr=this.setDictionaryArray(healthList);
		exportExcel.setHSSFValidation(sheet,healthArr, 2,5000,17,17);
		// 入学季节
		List<DictionaryDto>enrollSeasonList=dictionaryBusiness.getListByParentCode("GTA_ENROLL_SEASON");
		String[] enrollSeasonArr=this.setDictionaryArray(enrollSeasonList);
		exportExcel.setHSSFValidation(sheet,enrollSeasonArr,2,5000,29,29);
		// 入学方式
		List<DictionaryDto>entranceWayList=dictionaryBusiness.getListByParentCode("RXFS");
		String[] entranceWayArr=this.setDictionaryArray(entranceWayList);
		exportExcel.setHSSFValidation(sheet,entranceWayArr, 2,5000,30,30);
		//学生类别
		List<DictionaryDto>studentCategoryList=dictionaryBusiness.getListByParentCode("XSLB");
		String[] studentCategoryArr=this.setDictionaryArray(studentCategoryList);
		exportExcel.setHSSFValidation(sheet,studentCategoryArr, 2,5000,31,31);
		//学习形式
		List<DictionaryDto>studyFromList=dictionaryBusiness.getListByParentCode("GB/T 14946.1-2009");
		String[] studyFromArr=this.setDictionaryArray(studyFromList);
		exportExcel.setHSSFValidation(sheet,studyFromArr, 2,5000,33,33);
		//培养方式
		List<ZtreeDto> treeAllDictionary=dictionaryBusiness.getTreeListByParentCode("PYFS");
		List<DictionaryDto> trainingWayAllList=new ArrayList<DictionaryDto>();
		for(ZtreeDto ztreeDto:treeAllDictionary) {
			DictionaryDto dicDto=new DictionaryDto();
			dicDto.setCode(ztreeDto.getCode());
			dicDto.setDataDictionaryName(ztreeDto.getName());
			trainingWayAllList.add(dicDto);
		}		
		String[] trainingWayArr=this.setDictionaryArray(trainingWayAllList);
		exportExcel.setHSSFValidation(sheet,trainingWayArr, 2,5000,34,34);
		//培养对象
		List<DictionaryDto> trainingObjectList=dictionaryBusiness.getListByParentCode("GTA_TRAINING_OBJECT");
		String[] trainingObjectArr=this.setDictionaryArray(trainingObjectList);
		exportExcel.setHSSFValidation(sheet,trainingObjectArr, 2,5000,35,35);
		//当前状态
		List<DictionaryDto>currentStatusList=dictionaryBusiness.getListByParentCode("XSDQZT");
		String[] currentStatusArr=this.setDictionaryArray(currentStatusList);
		exportExcel.setHSSFValidation(sheet,currentStatusArr, 2,5000,39,39);
		//外语语种
		List<DictionaryDto>foreignLanguageList=dictionaryBusiness.getListByParentCode("GB/T 4880.1-2005");
		String[] foreignLanguageArr=this.setDictionaryArray(foreignLanguageList);
		exportExcel.setHSSFValidation(sheet,foreignLanguageArr, 2,5000,41,41);
		// 学籍状态
		List<DictionaryDto>schoolStatusList=dictionaryBusiness.getListByParentCode("GTA_SCHOOL_STATUS");
		String[] schoolStatusArr=this.setDictionaryArray(schoolStatusList);
		exportExcel.setHSSFValidation(sheet,schoolStatusArr, 2,5000,42,42);
		// 档案状态
		List<DictionaryDto>archievesStatusList=dictionaryBusiness.getListByParentCode("GTA_ARCHIEVES_STATUS");
		String[] archievesStatusArr=this.setDictionaryArray(archievesStatusList);
		exportExcel.setHSSFValidation(sheet,archievesStatusArr, 2,5000,43,43);
		// 学生来源
		List<DictionaryDto>studentOriginList=dictionaryBusiness.getListByParentCode("XSLY");
		String[] studentOriginArr=this.setDictionaryArray(studentOriginList);
		exportExcel.setHSSFValidation(sheet,studentOriginArr, 2,5000,44,44);		
		// The returned ExportExcel holds the open workbook. Callers hand its workbook to a
		// FileExportDto.
		return exportExcel;
	}

	/**
	 * Returns the display names in list order. For example, three entries give a three-element
	 * array. The list must be non-null because its size is read before the null check, and an
	 * empty list gives an empty array.
	 */
	private String[] setDictionaryArray(List<DictionaryDto>list) {		  
		  //长度为字典获取的长度
		String[] data = new String[list.size()]; 
		if(null!=list&&list.size()>0){
			int i = 0;
			for (DictionaryDto dictionaryDto : list) {
		    	data[i] = dictionaryDto.getDataDictionaryName();
		    	++i;
		    }
			return data;
		}else{
			return data;
		}		  
	}	
	
	/**
	 * Validates the header against StudentImportDto, reads rows from sheet 0 starting at index 2,
	 * rejects more than 1000 rows, then lets convertValidData persist the good rows and strip them
	 * out of the list.
	 */
	@Override
	@Transactional
	public ImportMessageDto<StudentImportDto> importFile(MultipartFile file, boolean isAppend) {
		ImportMessageDto<StudentImportDto> result = new ImportMessageDto<StudentImportDto>();
		try {
			ImportExcel<StudentImportDto> importExcel = new ImportExcel<StudentImportDto>();
			// getInputStream is called once for the header check here and again for the row read
			// below, so each read works on its own stream.
			boolean importResult = importExcel.validataTemlate(file.getInputStream(),StudentImportDto.class);
			if (!importResult) {
				throw new BusinessException("导入模板不正确，请不要修改模板表头名称及顺序！");
			}
			List<StudentImportDto> list = importExcel.sheetToBeans(file.getInputStream(), 0, 2,StudentImportDto.class);
			Integer totalCount = list.size();
			// The 1000-row limit is checked before any row is validated or written. For example,
			// 1001 rows are rejected as a whole.
			if (totalCount > 1000) {
				throw new BusinessException("最多支持1000条信息导入，请分批次处理后重新导入！");
			}
			this.convertValidData(list, isAppend);
			// After convertValidData only failed rows remain in the list. For example, 10 rows
			// with 3 failures give failCount 3 and successCount 7.
			result.setFailCount(list.size());
			result.setSuccessCount(totalCount - list.size());
			result.setList(list);
			// The session is written only when something failed. A fully successful import leaves
			// any earlier importFailList in place.
			if (list.size() > 0) {
				UserSessionContext.setAttribute("importFailList", list);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
		return result;
	}	

	/**
	 * Validates each sheet row that has no message yet, maps names to codes, and either adds a new
	 * student, updates an existing one (overwrite mode) or records a message. Every persisted row
	 * is then removed from the list passed in.
	 */
	private void convertValidData(List<StudentImportDto> list, boolean isAppend){
		//将正确的导入数据过滤出来
		List<String> studentNoList = new ArrayList<String>();
		List<StudentImportDto> removeList = new ArrayList<StudentImportDto>();
		for (StudentImportDto bean : list) {
			// Distinct student numbers of rows without a reader message drive the existing-student
			// lookups. If none remain, the list is returned unchanged and every row counts as
			// failed.
			if(StringUtils.isBlank(bean.getMessage()) && !studentNoList.contains(bean.getStudentNo())){
				studentNoList.add(bean.getStudentNo());
			}
		}
		if(studentNoList.size() == 0){
			return;
		}
		//封装所需的数据字典数据
		List<DictionaryDto> sexList = this.dictionaryBusiness.getListByParentCode("GB/T 2261.1-2003"); //男 女 未说明的性别
		List<DictionaryDto> politicalStatusList = this.dictionaryBusiness.getListByParentCode("GB/T 4762-1984"); //政治面貌
		List<DictionaryDto> nationList = this.dictionaryBusiness.getListByParentCode("GB/T 3304-1991"); //民族
		List<DictionaryDto> nationalityList = this.dictionaryBusiness.getListByParentCode("GB/T 2659-2000"); //国籍
		List<DictionaryDto> idCardTypeList = this.dictionaryBusiness.getListByParentCode("SFZJLX"); //身份证件类型
		List<DictionaryDto> overseasChineseList = this.dictionaryBusiness.getListByParentCode("GATQW"); //港澳台侨外
		List<DictionaryDto> faithList = this.dictionaryBusiness.getListByParentCode("ZJXY"); //宗教信仰
		List<DictionaryDto> bloodTypeList = this.dictionaryBusiness.getListByParentCode("XX"); //血型
		List<DictionaryDto> maritalStatusList = this.dictionaryBusiness.getListByParentCode("GB/T 2261.2-2003"); //婚姻状况
		List<DictionaryDto> healthList = this.dictionaryBusiness.getListByParentCode("GB/T 2261.3-2003"); //健康状况
		List<DictionaryDto> enrollSeasonList = this.dictionaryBusiness.getListByParentCode("GTA_ENROLL_SEASON"); //招生季节
		List<DictionaryDto> entranceWayList = this.dictionaryBusiness.getListByParentCode("RXFS"); //入学方式
		List<DictionaryDto> studentCategoryList = this.dictionaryBusiness.getListByParentCode("XSLB"); //学生类别
		List<DictionaryDto> studyFromList = this.dictionaryBusiness.getListByParentCode("GB/T 14946.1-2009"); //学习形式
		
		List<ZtreeDto> treeAllDictionary = dictionaryBusiness.getTreeListByParentCode("PYFS");//获取全部培养方式
		List<DictionaryDto> trainingWayAllList = new ArrayList<DictionaryDto>();
		for (ZtreeDto ztreeDto : treeAllDictionary) {
			DictionaryDto dicDto = new DictionaryDto();
			dicDto.setCode(ztreeDto.getCode());
			dicDto.setDataDictionaryName(ztreeDto.getName());
			trainingWayAllList.add(dicDto);
		}
		
		List<DictionaryDto> trainingObjectList = this.dictionaryBusiness.getListByParentCode("GTA_TRAINING_OBJECT"); //培养对象
		List<DictionaryDto> currentStatusList = this.dictionaryBusiness.getListByParentCode("XSDQZT"); //学生当前状态
		List<DictionaryDto> foreignLanguageList = this.dictionaryBusiness.getListByParentCode("GB/T 4880.1-2005"); //外语语种
		List<DictionaryDto> schoolStatusList = this.dictionaryBusiness.getListByParentCode("GTA_SCHOOL_STATUS"); //在校状态
		List<DictionaryDto> archievesStatusList = this.dictionaryBusiness.getListByParentCode("GTA_ARCHIEVES_STATUS"); //学籍状态
		List<DictionaryDto> studentOriginList = this.dictionaryBusiness.getListByParentCode("XSLY"); //学生来源	
		//封装已经存在的数据
		List<StudentDto> studentDtoList = getListByStudentNos(studentNoList);
		List<CantonDto> cantonProvinceListDto = cantonBusiness.getList();
		DepartmentQueryDto departmentQueryDto = new DepartmentQueryDto();
		departmentQueryDto.setDepartmentClassCode("1");
		List<DepartmentDto> deparmentList = departmentbusiness.getListByClass(departmentQueryDto);
		//封装已有数据
		List<Student> students = studentDao.getListByStudentNos(studentNoList, "4");
		List<User> users = userBusiness.list();
		List<MajorDto> majors = majorBusiness.getList(new MajorQueryDto());
		// classes (all classes) serves getClass during persistence, while classList (enabled
		// classes only) is used for name matching. A disabled class therefore fails the row with
		// the not-found-or-disabled message.
		List<ClassDto> classes = classManageBusiness.getClassByQuery(new QueryClassDto());
		List<Dictionary> dictionaryList = dictionaryBusiness.getListByCode("XQ");
		MajorQueryDto majorQueryDto = new MajorQueryDto();
		List<MajorDto> majorList = gradeMajorBusinessImpl.getALLList(majorQueryDto);
		QueryClassDto queryClass = new QueryClassDto();
		queryClass.setIsEnabled(IsEnabled.Enable.getValue());
		List<ClassDto> classList = classManageBusiness.getClassByQuery(queryClass);
		for (StudentImportDto bean : list) {
			// Only rows without an existing message are processed. Rows that already carry a
			// message keep it and stay in the failure list.
			if(StringUtils.isBlank(bean.getMessage())){
				StudentDto po = new StudentDto();
				StringBuffer message = new StringBuffer();
				boolean isRepeat = false;
				// For example, a number already on file with isAppend true gives the
				// already-exists message. With isAppend false the existing DTO becomes po, so the
				// setters below overwrite it and the row goes down the update path. An unknown
				// number starts a fresh po.
				StudentDto studentDto = getStudentByNo(studentDtoList, bean.getStudentNo());
				boolean flag = true;
				//1.数据验证
				//1.1 学号
				if(StringUtils.isBlank(bean.getStudentNo())){
					message.append("学号不能为空").append(",");
				} else {
					if(studentDto != null && isAppend){
						message.append("学号已存在").append(",");
						isRepeat = true;
					} else if(studentDto != null){
						po = studentDto;
						isRepeat = true;
					}else {
						po.setStudentNo(bean.getStudentNo());
					}
				}
				
				//1.2 用户名
				if(this.userBusiness.IsAccountNameExist(studentDto == null ? null : studentDto.getUserId(), bean.getStudentNo(), users)){
					message.append("用户账号已存在").append(",");
				}
				
				//1.3 姓名
				String studentName = bean.getStudentName();
				if(StringUtils.isBlank(studentName)){
					message.append("学生姓名不能为空").append(",");
				} else {
					po.setStudentName(studentName);
				}
				
				//1.4 姓名拼音
				po.setNameSpell(bean.getNameSpell());
				
				//1.5 曾用名
				po.setUsedName(bean.getUsedName());
				
				//1.6 性别
				String sex = bean.getSex();
				// The code is looked up before the blank check. A null or unknown name yields
				// null, which the branches below turn into the required or not-found message.
				String sexCode = getDictionaryCodeByName(sexList, sex);
				if(StringUtils.isBlank(sex)){
					message.append("性别不能为空").append(",");
				} else {
					if(StringUtils.isBlank(sexCode)){
						message.append("性别不存在").append(",");
					}else{
						po.setSexCode(sexCode);
					}
				}
				
				//1.7 出生日期
				String birthday = bean.getBirthday();
				if(StringUtils.isBlank(birthday)){
					po.setBirthday(null);
				}else{
					// The pattern checks shape plus month 01-12 and day 01-31 separately, so any
					// day up to 31 passes for any month. The actual conversion is left to
					// DateUtils.parse.
					if(birthday.matches("^\\d{4}-(0[1-9]|1[0-2])-(0[1-9]|[1-2]\\d|3[0-1])")){
						po.setBirthday(DateUtils.parse(birthday, "yyyy-MM-dd"));
					}else{
						message.append("出生日期格式不匹配").append(",");
					}
				}
				
				//1.8 政治面貌
				String politicalStatus = bean.getPoliticalStatus();
				String politicalStatusCode = getDictionaryCodeByName(politicalStatusList, politicalStatus);
				// Optional dictionary fields follow one rule: blank input stores null, a known
				// name stores its code, and an unknown name adds a message while leaving the code
				// unset.
				if(!StringUtils.isBlank(politicalStatus) && StringUtils.isBlank(politicalStatusCode)){
					message.append("政治面貌不存在").append(",");
				}else{
					po.setPoliticalStatusCode(politicalStatusCode);
				}
				
				//1.9 出生地
				String birthPlace = bean.getBirthplace();
				// Birth place is read as up to three names separated by "/", province first. Each
				// level is searched by name in the whole region list. A match at one level clears
				// the levels below it, and an unmatched name leaves the codes as they were without
				// any message.
				if(!StringUtils.isBlank(birthPlace)){
					   String[] strArray=birthPlace.split("/");
					   if(strArray.length > 0){
						   for(CantonDto cantonProvinceDto:cantonProvinceListDto){
								if(strArray[0].equals(cantonProvinceDto.getName())){
									po.setBirthProvinceCode(cantonProvinceDto.getValue());
									po.setBirthCityCode(null);
									po.setBirthAreaCode(null);
									break;
								}
							}
					   }
					   
					   // The second segment sets the city and clears the area, so a two-part value
					   // ends with an area of null.
					   if(strArray.length > 1){
						   for(CantonDto cantonProvinceDto:cantonProvinceListDto){
								if(strArray[1].equals(cantonProvinceDto.getName())){
									po.setBirthCityCode(cantonProvinceDto.getValue());
									po.setBirthAreaCode(null);
									break;
								}
							}
					   }
					   
					   if(strArray.length > 2){
						   for(CantonDto cantonProvinceDto:cantonProvinceListDto){
								if(strArray[2].equals(cantonProvinceDto.getName())){
									po.setBirthAreaCode(cantonProvinceDto.getValue());
									break;
								}
							}
					   }
				}else{
					   // A blank birth place clears all three birth codes, including those of an
					   // existing student being overwritten.
					   po.setBirthProvinceCode(null);
					   po.setBirthCityCode(null);
					   po.setBirthAreaCode(null);
				}
				
				//1.10 籍贯
				po.setNativePlace(bean.getNativePlace());
				
				//1.11 民族
				String nation = bean.getNation();
				String nationCode = getDictionaryCodeByName(nationList, nation);
				// Nation is required: blank gives the cannot-be-empty message and an unknown name
				// gives the not-found message.
				if(StringUtils.isBlank(nation)){
					message.append("民族不能为空").append(",");
				} else {
					if(StringUtils.isBlank(nationCode)){
						message.append("民族不存在").append(",");
					}else{
						po.setNationCode(nationCode);
					}
				}
				
				//1.12 国籍
				String nationality = bean.getNationality();
				String nationalityCode = getDictionaryCodeByName(nationalityList, nationality);
				if(!StringUtils.isBlank(nationality) && StringUtils.isBlank(nationalityCode)){
					message.append("国籍不存在").append(",");
				}else{
					po.setNationalityCode(nationalityCode);
				}
				
				//1.13 身份证件类型
				String idCardType = bean.getIdCardType();
				String idCardTypeCode = getDictionaryCodeByName(idCardTypeList, idCardType);
				if(!StringUtils.isBlank(idCardType) && StringUtils.isBlank(idCardTypeCode)){
					message.append("身份证件类型不存在").append(",");
				}else{
					po.setIdCardTypeCode(idCardTypeCode);
				}
				
				//1.14 身份证件号
				String idCard = bean.getIdCard();
				// The ID number is kept only when an ID type was also given. Otherwise it is
				// cleared. In overwrite mode the row's own student is skipped by userId, while in
				// append mode any stored match is a duplicate.
				if(!StringUtils.isBlank(idCardType) && !StringUtils.isBlank(idCard)){
					if(!isAppend){
						for(Student cardStudent : students){
							// A fresh po has a null userId, which never equals a stored id, so new
							// rows are compared with every loaded student.
							if(!cardStudent.getUserId().equals(po.getUserId()) && idCard.equals(cardStudent.getIdCard())){
								message.append("身份证件号不能重复").append(",");
								flag = false;
								break;
							}
						}
						if(flag){
							po.setIdCard(idCard);
						}
					}
					else{
						 flag = true;
						for(Student cardStudent : students){
							if(idCard.equals(cardStudent.getIdCard())){
								message.append("身份证件号不能重复").append(",");
								flag = false;
								break;
							}
						}
						if(flag){
							po.setIdCard(idCard);
						}
					}
				} else {
					po.setIdCard(null);
				}
				
				//1.15 港澳台侨外
				String overseasChinese = bean.getOverseasChinese();
				String overseasChineseCode = getDictionaryCodeByName(overseasChineseList, overseasChinese);
				if(!StringUtils.isBlank(overseasChinese) && StringUtils.isBlank(overseasChineseCode)){
					message.append("港澳台侨外不存在").append(",");
				}else{
					po.setOverseasChineseCode(overseasChineseCode);
				}
				
				//1.16 宗教信仰
				String faith = bean.getFaith();
				String faithCode = getDictionaryCodeByName(faithList, faith);
				if(!StringUtils.isBlank(faith) && StringUtils.isBlank(faithCode)){
					message.append("宗教信仰不存在").append(",");
				}else{
					po.setFaithCode(faithCode);
				}
				
				//1.17 血型
				String bloodType = bean.getBloodType();
				String bloodTypeCode = getDictionaryCodeByName(bloodTypeList, bloodType);
				if(!StringUtils.isBlank(bloodType) && StringUtils.isBlank(bloodTypeCode)){
					message.append("血型不存在").append(",");
				}else{
					po.setBloodTypeCode(bloodTypeCode);
				}
				
				//1.18 婚姻状况
				String maritalStatus = bean.getMaritalStatus();
				String maritalStatusCode = getDictionaryCodeByName(maritalStatusList, maritalStatus);
				if(!StringUtils.isBlank(maritalStatus) && StringUtils.isBlank(maritalStatusCode)){
					message.append("婚姻状况不存在").append(",");
				}else{
					po.setMaritalStatusCode(maritalStatusCode);
				}
				
				//1.19 健康状况
				String health = bean.getHealth();
				String healthCode = getDictionaryCodeByName(healthList, health);
				if(!StringUtils.isBlank(health) && StringUtils.isBlank(healthCode)){
					message.append("健康状况不存在").append(",");
				}else{
					po.setHealthCode(healthCode);
				}
				
				//1.20 独生子女
				String isOnlyChild = bean.getIsOnlyChild();
				// Only the exact YesOrNo descriptions map to 1 or 0. Any other text, or blank,
				// stores null without adding a message.
				if(!StringUtils.isBlank(isOnlyChild)){
					if(isOnlyChild.equals(YesOrNo.YES.getDescribe())){
						po.setIsOnlyChild(1);
					}else if(isOnlyChild.equals(YesOrNo.NO.getDescribe())){
						po.setIsOnlyChild(0);
					}else {
						po.setIsOnlyChild(null);
					}
				} else{
					po.setIsOnlyChild(null);
				}

				//1.21 QQ
				String qq = bean.getQq();
				// QQ must be a non-zero digit followed by 1 to 14 more digits, the same pattern
				// validate uses.
				if(!StringUtils.isBlank(qq) && !StringUtil.isMatch("[1-9][0-9]{1,14}", qq)){
					message.append("QQ号格式不正确").append(",");
				}else{
					po.setQq(qq);
				}
				
				//1.22 微信
				String wechat = bean.getWechat();
				if(!StringUtils.isBlank(wechat)){
					po.setWechat(wechat);
				}else{
					po.setWechat(null);
				}
				
				//1.23 手机号码
				String mobilePhone = bean.getMobilePhone();
				// Mobile numbers must be a 1 followed by ten digits, eleven digits in all, the
				// same pattern validate uses.
				if(!StringUtils.isBlank(mobilePhone) && !StringUtil.isMatch("(^[1][0-9]{10}$)", mobilePhone)){
					message.append("手机号码格式不正确").append(",");
				}else{
					po.setMobilePhone(mobilePhone);
				}
				
				//1.24 联系人
				po.setContactPerson(bean.getContactPerson());
				
				//1.25 联系人电话
				po.setContactPhone(bean.getContactPhone());
				
				//1.26 邮政编码
				String postalCode = bean.getPostalCode();
				// Postal code: six digits, the first not 0.
				if(!StringUtils.isBlank(postalCode) && !StringUtil.isMatch("^[1-9][0-9]{5}$", postalCode)){
					message.append("邮政编码格式不正确").append(",");
				}else{
					po.setPostalCode(postalCode);
				}
				
				//1.27 电子邮箱
				String email = bean.getEmail();
				// Email uses the same pattern as validate: word characters and hyphens, an @, then
				// one or more dot-separated parts.
				if(!StringUtils.isBlank(email) && !StringUtil.isMatch("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$", email)){
					message.append("电子信箱格式不正确").append(",");
				}else{
					po.setEmail(email);
				}
				
				//1.28 通讯地址
				po.setAddress(bean.getAddress());
				
				//1.29 报考特征
				po.setCandidateFeature(bean.getCandidateFeature());
				
				//1.30 入学日期
				String entranceDate = bean.getEntranceDate();
				if(StringUtils.isBlank(entranceDate)){
					po.setEntranceDate(null);
				}else{
					// Entrance date uses the same shape check as birthday before parsing.
					if(entranceDate.matches("^\\d{4}-(0[1-9]|1[0-2])-(0[1-9]|[1-2]\\d|3[0-1])")){
						po.setEntranceDate(DateUtils.parse(entranceDate, "yyyy-MM-dd"));						
					}else{
						message.append("入学日期格式不匹配").append(",");
					}
				}
				
				//1.31 招生季节
				String enrollSeason = bean.getEnrollSeason();
				String enrollSeasonCode = getDictionaryCodeByName(enrollSeasonList, enrollSeason);
				if(!StringUtils.isBlank(enrollSeason) && StringUtils.isBlank(enrollSeasonCode)){
					message.append("招生季节不存在").append(",");
				}else{
					po.setEnrollSeasonCode(enrollSeasonCode);
				}
				
				//1.32 入学方式
				String entranceWay = bean.getEntranceWay();
				String entranceWayCode = getDictionaryCodeByName(entranceWayList, entranceWay);
				if(!StringUtils.isBlank(entranceWay) && StringUtils.isBlank(entranceWayCode)){
					message.append("入学方式不存在").append(",");
				}else{
					po.setEntranceWayCode(entranceWayCode);
				}
				
				//1.33 学生类别
				String studentCategory = bean.getStudentCategory();
				String studentCategoryCode = getDictionaryCodeByName(studentCategoryList, studentCategory);
				if(!StringUtils.isBlank(studentCategory) && StringUtils.isBlank(studentCategoryCode)){
					message.append("学生类别不存在").append(",");
				}else{
					po.setStudentCategoryCode(studentCategoryCode);
				}
				
				//1.34 考生号
				String candidateNo = bean.getCandidateNo();
				// Candidate numbers get the same duplicate handling as ID numbers: in overwrite
				// mode the row's own student is excluded, in append mode every stored match
				// counts.
				if(!StringUtils.isBlank(candidateNo)){
					if(!isAppend){
						flag = true;
						for(Student cardStudent : students){
							if(!cardStudent.getUserId().equals(po.getUserId()) && candidateNo.equals(cardStudent.getCandidateNo())){
								message.append("考生号不能重复").append(",");
								flag = false;
								break;
							}
						}
						if(flag){
							po.setCandidateNo(candidateNo);
						}
					}
					else{
						flag = true;
						for(Student cardStudent : students){
							if(candidateNo.equals(cardStudent.getCandidateNo())){
								message.append("考生号不能重复").append(",");
								flag = false;
								break;
							}
						}
						if(flag){
							po.setCandidateNo(candidateNo);
						}
					}
				} else {
					po.setCandidateNo(candidateNo);
				}
				
				//1.35 学习形式
				String studyFrom = bean.getStudyForm();
				String studyFromCode = getDictionaryCodeByName(studyFromList, studyFrom);
				if(!StringUtils.isBlank(studyFrom) && StringUtils.isBlank(studyFromCode)){
					message.append("学习形式不存在").append(",");
				}else{
					po.setStudyFormCode(studyFromCode);
				}
				
				//1.36 培养方式
				String trainingWay = bean.getTrainingWay();
				// Training methods are matched against the flattened tree list built before the
				// loop.
				String trainingWayCode = getDictionaryCodeByName(trainingWayAllList, trainingWay);
				if(!StringUtils.isBlank(trainingWay) && StringUtils.isBlank(trainingWayCode)){
					message.append("培养方式不存在").append(",");
				}else{
					po.setTrainingWayCode(trainingWayCode);
				}
				
				//1.37 培养对象
				String trainingObject = bean.getTrainingObject();
				String trainingObjectCode = getDictionaryCodeByName(trainingObjectList, trainingObject);
				if(!StringUtils.isBlank(trainingObject) && StringUtils.isBlank(trainingObjectCode)){
					message.append("培养对象不存在").append(",");
				}else{
					po.setTrainingObjectCode(trainingObjectCode);
				}
				
				//1.38 入学成绩
				String entranceScore = bean.getEntranceScore();
				// The score must be non-zero, with at most four integer digits and two decimals.
				// For example, 85.5 and 0.5 pass, while 10000 and 1.234 fail. The last alternative
				// matches 0.
				if(!StringUtils.isBlank(entranceScore) && !StringUtil.isMatch("^(?!0+(?:\\.0+)?$)(?:[1-9]\\d{0,3}|0)(?:\\.\\d{1,2})?$|0$", entranceScore)){
					message.append("入学成绩格式不正确").append(",");
				}else if(!StringUtils.isBlank(entranceScore)) {
					po.setEntranceScore(Double.valueOf(entranceScore));
				}else {
					po.setEntranceScore(null);
				}
				
				//1.39 院系
				String departmentName = bean.getDepartmentName();
				// The department is the first exact name match among the departments listed with
				// class code "1". No match, or a blank name, adds a message.
				if(!StringUtils.isBlank(departmentName)){
					for(DepartmentDto department : deparmentList){
						if(department.getDepartmentName().equals(departmentName)){
								po.setDepartmentId(department.getDepartmentId());
								break;
						}
					}
					if(StringUtils.isBlank(po.getDepartmentId())){
						message.append("院系不存在").append(",");
					}
				}else {
					message.append("院系不能为空").append(",");
				}
				
				//1.40 专业
				String majorName = bean.getMajorName();
				if (!StringUtils.isBlank(majorName)){
					for(MajorDto major : majorList){
						// Majors must match both name and the department just resolved, so two
						// majors with the same name under different departments are told apart. An
						// unresolved department makes every major fail here.
						if(major.getName().equals(majorName) && major.getDepartmentId().equals(po.getDepartmentId())){
							po.setMajorId(major.getValue());
							break;
						}
					}
					if(StringUtils.isBlank(po.getMajorId())){
						message.append("专业不存在").append(",");
					}
				}else {
					message.append("专业不能为空").append(",");
				}
				
				//1.41 班级
				String className = bean.getClassName();
				if (!StringUtils.isBlank(className)) {
					for(ClassDto c : classList){
						// The class must match the resolved major. It also supplies grade,
						// education system and training level, which the sheet does not carry.
						if (c.getClassName().equals(className) && c.getMajorId().equals(po.getMajorId())) {
							po.setClassId(c.getClassId());
							po.setGrade(c.getGrade());
							po.setEducationSystem(c.getEducationSys());
							po.setTrainingLevelCode(c.getTrainingLevelCode());
							break;
						}
					}
					if(StringUtils.isBlank(po.getClassId())){
						message.append("班级不存在或者被禁用").append(",");
					}
				}else {
					message.append("班级不能为空").append(",");
				}
				
				//1.42 学生当前状态
				String currentStatus = bean.getCurrentStatus();
				// Current status, school status and archives status are all required and must
				// resolve to dictionary codes.
				String currentStatusCode = getDictionaryCodeByName(currentStatusList, currentStatus);
				if(StringUtils.isBlank(currentStatus)){
					message.append("学生当前状态不能为空").append(",");
				} else {
					if(StringUtils.isBlank(currentStatusCode)){
						message.append("学生当前状态不存在").append(",");
					}else{
						po.setCurrentStatusCode(currentStatusCode);
					}
				}
				
				//1.43 外语语种
				String foreignLanguage = bean.getForeignLanguage();
				String foreignLanguageCode = getDictionaryCodeByName(foreignLanguageList, foreignLanguage);
				if(!StringUtils.isBlank(foreignLanguage) && StringUtils.isBlank(foreignLanguageCode)){
					message.append("外语语种不存在").append(",");
				}else{
					po.setForeignLanguageCode(foreignLanguageCode);
				}
				
				//1.44 在校状态
				String schoolStatus = bean.getSchoolStatus();
				String schoolStatusCode = getDictionaryCodeByName(schoolStatusList, schoolStatus);
				if(StringUtils.isBlank(schoolStatus)){
					message.append("在校状态不能为空").append(",");
				} else {
					if(StringUtils.isBlank(schoolStatusCode)){
						message.append("在校状态不存在").append(",");
					}else{
						po.setSchoolStatusCode(schoolStatusCode);
					}
				}
				
				//1.45 学籍状态
				String archievesStatus = bean.getArchievesStatus();
				String archievesStatusCode = getDictionaryCodeByName(archievesStatusList, archievesStatus);
				if(StringUtils.isBlank(archievesStatus)){
					message.append("学籍状态不能为空").append(",");
				} else {
					if(StringUtils.isBlank(archievesStatusCode)){
						message.append("学籍状态不存在").append(",");
					}else{
						po.setArchievesStatusCode(archievesStatusCode);
					}
				}
				
				//1.46 学生来源
				String studentOrigin = bean.getStudentOrigin();
				String studentOriginCode = getDictionaryCodeByName(studentOriginList, studentOrigin);
				if(!StringUtils.isBlank(studentOrigin) && StringUtils.isBlank(studentOriginCode)){
					message.append("学生来源不存在").append(",");
				}else{
					po.setStudentOriginCode(studentOriginCode);
				}
				
				//1.47 来源地
				String fromPlace = bean.getFromPlace();
				// Origin place is parsed exactly like birth place: up to three "/"-separated names
				// resolved level by level.
				if(!StringUtils.isBlank(fromPlace)){
					   String[] strArray = fromPlace.split("/");
					   if(strArray.length > 0){
						   for(CantonDto cantonProvinceDto : cantonProvinceListDto){
								if(strArray[0].equals(cantonProvinceDto.getName())){
									po.setFromProvinceCode(cantonProvinceDto.getValue());
									po.setFromCityCode(null);
									po.setFromAreaCode(null);
									break;
								}
							}
					   }
					   
					   if(strArray.length > 1){
						   for(CantonDto cantonProvinceDto : cantonProvinceListDto){
								if(strArray[1].equals(cantonProvinceDto.getName())){
									po.setFromCityCode(cantonProvinceDto.getValue());
									po.setFromAreaCode(null);
									break;
								}
							}
					   }
					   
					   if(strArray.length > 2){
						   for(CantonDto cantonProvinceDto : cantonProvinceListDto){
								if(strArray[2].equals(cantonProvinceDto.getName())){
									po.setFromAreaCode(cantonProvinceDto.getValue());
									break;
								}
							}
					   }
				}else{
					   po.setFromProvinceCode(null);
					   po.setFromCityCode(null);
					   po.setFromAreaCode(null);
				}
				
				//1.48 备注
				po.setRemark(bean.getRemark());
				
				
				//2.数据持久化
				if(message.length()==0){
					if(!isRepeat){
							MajorDto majorDto = getMajor(po.getMajorId(), majors);
							ClassDto classDto = getClass(po.getClassId(), classes);
							this.add(po, students, majorDto, classDto, dictionaryList, false);
							// Adding the new DTO to studentDtoList means a later row with the same
							// number in the same sheet is treated as existing: it is rejected in
							// append mode and becomes an update otherwise.
							studentDtoList.add(po);
							removeList.add(bean);
							
					} else if(!isAppend) {
							this.update(po, students, false, false);
							studentDtoList.add(po);
							removeList.add(bean);
					}
				}
				// Messages are built as "a,b,"; the trailing comma is dropped so the stored text
				// reads "a,b".
				if(message.length() > 0){
					message = message.deleteCharAt(message.length()-1);
				}
				bean.setMessage(message.toString());
			}
		}
		// Persisted rows are removed in place, leaving the caller's list with only failed rows.
		list.removeAll(removeList);
		
	}
	
	
	/**
	 * 根据学号集合，获取学生信息
	 */
	private List<StudentDto> getListByStudentNos(List<String> studentNoList) {
		// Copies each matching student into a StudentDto. A null or empty DAO result yields an
		// empty list, never null.
		List<StudentDto> studentDtoList = new ArrayList<StudentDto>();
		Student student;
		StudentDto studentDto;
		List<Student> list = studentDao.getListByStudentNos(studentNoList, "1");
		if(list!=null && list.size()>0){
			for (int i = 0; i < list.size(); i++) {
				student = list.get(i);
				studentDto = new StudentDto();
				BeanUtils.copyProperties(student, studentDto);
				studentDtoList.add(studentDto);
			}
			return studentDtoList;
		}else{
			return studentDtoList;
		}
	}

	/**
	 * 在list中寻找指定学号的学生
	 */
	private StudentDto getStudentByNo(List<StudentDto> noList, String studentNo) {
		// Exact match on student number, first hit wins. A null list, an empty list or no match
		// yields null.
		if(noList!=null && noList.size()>0){
			for (StudentDto student : noList) {
				if(student.getStudentNo().equals(studentNo)){
					return student;
				}
			}
			return null;
		}else{
			return null;
		}
	}


	/**
	 * 根据字典名称获取字典值
	 */
	private String getDictionaryCodeByName(List<DictionaryDto> list, String dictionaryName) {
		// Returns the code of the first entry whose display name equals the given name. A null
		// name never matches, so null is returned for null, blank-but-unknown, or missing input.
		if(list!=null && list.size()>0){
			for (DictionaryDto dto : list) {
				if(dto.getDataDictionaryName().equals(dictionaryName)){
					return dto.getCode();
				}
			}
		}else{
			return null;
		}
		return null;
	}


	@Override
	@Transactional
	public ImportMessageDto<ImportPhotoDto> importPhoto(ImportPhotoListDto importPhotoListDto) {
		ImportMessageDto<ImportPhotoDto> result = new ImportMessageDto<ImportPhotoDto>();
		try {
			// nameWay chooses the key that photo file names are matched on, and isAppend decides
			// whether an existing photo blocks the import.
			List<ImportPhotoDto> photolist = importPhotoListDto.getPhotoList();			//导入的文件集合
			String nameWay = importPhotoListDto.getNameWay();							//导入方式1:学号 2:身份证 3:考生号
			boolean isAppend = importPhotoListDto.getIsAppend();			//是否追加
			Integer totalCount = photolist.size();
			List<ImportPhotoDto> removeList = new ArrayList<>();
			List<String> sList = new ArrayList<String>();
			for(ImportPhotoDto bean:photolist){
				// File names with the jpg extension stripped, case-insensitively, become the DAO
				// lookup keys. For example, S001.JPG becomes S001.
				sList.add(bean.getFileName().replaceAll("(?i).jpg", ""));
			}
			List<Student> studentList = studentDao.getListByStudentNos(sList,nameWay);
			//判断是否可以导入
			StringBuffer message = new StringBuffer();
			// Each photo is matched against the loaded students by substring: the file name only
			// has to contain the student's number, ID or candidate number, and the first student
			// in list order wins. For example, with students S1 and S10, a file named S10.jpg may
			// match S1.
			for(ImportPhotoDto bean:photolist){
				Student studentUpdate = new Student();
				// The message buffer is shared across photos and cleared at the start of each one.
				message.setLength(0);
				for(Student student:studentList){
					if(nameWay.equals(PhotoImportMode.StudentNo.getValue().toString())){
						if(!StringUtils.isBlank(student.getStudentNo())&&bean.getFileName().contains(student.getStudentNo())){
							studentUpdate = student;
							break;
						}
					}else if(nameWay.equals(PhotoImportMode.IdCard.getValue().toString())){
						if(!StringUtils.isBlank(student.getIdCard())&&bean.getFileName().contains(student.getIdCard())){
							studentUpdate = student;
							break;
						}
					}else if(nameWay.equals(PhotoImportMode.CandidateNo.getValue().toString())){
						if(!StringUtils.isBlank(student.getCandidateNo())&&bean.getFileName().contains(student.getCandidateNo())){
							studentUpdate = student;
							break;
						}
					}
				}
				// A still-empty Student (null userId) means no match. When matched, an existing
				// photo blocks the import only in append mode; in overwrite mode the file id is
				// simply replaced.
				if(studentUpdate.getUserId()!=null){
						//判断是否存在重复数据，如果不是追加，则可以直接覆盖
						if(!StringUtils.isBlank(studentUpdate.getFileId())&&isAppend){
							message.append("存在重复数据").append(",");
						}
				}else{
					// Literal "1", "2" and "3" select the not-found message for student number, ID
					// number and candidate number respectively.
					if(nameWay.equals("1")){
						message.append("照片名称查询不到对应的学号").append(",");
					}else if(nameWay.equals("2")){
						message.append("照片名称查询不到对应的身份证件号").append(",");
					}else if(nameWay.equals("3")){
						message.append("照片名称查询不到对应的考生号").append(",");
					}
				}
				//判断文件是否为JPG格式
				if(bean.getFileType()==null||bean.getFileType()!=FileInfoType.JPG.getCode()){
					message.append("照片格式不正确").append(",");
				}
				//判断照片是否大于1M
				if(bean.getFileSize()>1048576){
					message.append("照片大小不能超过1M").append(",");
				}
				// A photo with no messages sets the student's file id and saves that student right
				// away, one update per accepted photo.
				if(message.length()==0){
					studentUpdate.setFileId(bean.getFileId());
					studentDao.update(studentUpdate);
					removeList.add(bean);
				}else if(message.length()>0){
					message = message.deleteCharAt(message.length()-1);
					bean.setMessage(message.toString());
				}
			}
			// As with row import, accepted photos are removed so the list, the fail count and the
			// session copy hold only failures.
			photolist.removeAll(removeList);
			result.setFailCount(photolist.size());
			result.setSuccessCount(totalCount - photolist.size());
			result.setList(photolist);
			if(photolist.size()>0){
				UserSessionContext.setAttribute("importFailList", photolist);
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			throw new BusinessException(e.getMessage());
		}
		
	}

	@Override
	public FileExportDto exportPhotoFailMessage() throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException, InvalidFormatException {
		//获取session
		List<ImportPhotoDto> list= (List<ImportPhotoDto>) UserSessionContext.getAttribute("importFailList");
		//集合转换
		List<ExportPhotoMessageDto>  messageDtoList = new ArrayList<ExportPhotoMessageDto>();
		// The session list must hold ImportPhotoDto items from importPhoto. Each one is copied by
		// property name into the export DTO.
		for(ImportPhotoDto importPhotoDto:list){
			ExportPhotoMessageDto exportPhotoMessageDto = new ExportPhotoMessageDto();
			BeanUtils.copyProperties(importPhotoDto, exportPhotoMessageDto);
			messageDtoList.add(exportPhotoMessageDto);
		}
		//模板
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		//再设置数据
		ExportExcel<ExportPhotoMessageDto> exportExcel = new ExportExcel<ExportPhotoMessageDto>(path);
		// Photo failures are written from index 1 of sheet 0 in the photo export template.
		exportExcel.setData(0, 1, messageDtoList, ExportPhotoMessageDto.class);
		//返回dto	
		FileExportDto fileExportDto = new FileExportDto();
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName("学生照片导入失败原因_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}


	/**
	 * 保存学生设置及开放字段
	 */
	@Override
	public void setting(StudentSettingDto settingDto, String[] ids) {
		// The setting must already exist. Only non-null DTO properties overwrite it, then begin
		// and end time are parsed as yyyy-MM-dd HH:mm, and a missing or malformed time fails with
		// the date-format message.
		StudentSetting mainPO = this.studentSettingDao.getItem(settingDto.getSettingId());
		BeanCopyUtil.copyPropertiesIgnoreNull(settingDto, mainPO);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		try {
			mainPO.setBeginTime(simpleDateFormat.parse(settingDto.getBeginTime()));
			mainPO.setEndTime(simpleDateFormat.parse(settingDto.getEndTime()));
		} catch (Exception e) {
			throw new BusinessException("日期格式不正确");
		}
		this.studentSettingDao.update(mainPO);
		StudentSettingFieldsDto paramDto = new StudentSettingFieldsDto();
		paramDto.setSettingId(settingDto.getSettingId());
		paramDto.setIsEnabled(IsEnabled.Enable.getValue());
		// Every enabled field of this setting is rewritten: open when its id is in ids, not open
		// otherwise, so ids is the complete set of open fields.
		List<StudentSettingFields> poFields = this.studentSettingFieldsDao.getList(paramDto);
		boolean isOper;
		for (StudentSettingFields field : poFields) {
			isOper = false;
			// StringUtils.isNoneBlank over the array requires every element to be non-blank. An
			// array containing one blank id skips the matching and closes every field.
			if (ids != null && StringUtils.isNoneBlank(ids)) {
				for (String fieldId : ids) {
					if (fieldId.equals(field.getFieldId())) {
						field.setIsOpen(IsOpened.OPEN.getValue());
						isOper = true;
						break;
					}
				}
			}
			if (!isOper) {
				field.setIsOpen(IsOpened.NOTOPEN.getValue());
			}
			this.studentSettingFieldsDao.update(field);
		}
		
	}

	@Override
	public StudentSettingDto getSettingItem(String settingId) {
		StudentSetting po = new StudentSetting();
		// A blank id loads the single stored setting instead of one by id.
		if (StringUtils.isBlank(settingId)) {
			po = this.studentSettingDao.getSingleList();
		} else {
			po = this.studentSettingDao.getItem(settingId);
		}
		StudentSettingDto dto = new StudentSettingDto();
		BeanUtils.copyProperties(po, dto);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// Times are returned as yyyy-MM-dd HH:mm text, the same format setting parses, so the form
		// can send them back unchanged.
		dto.setBeginTime((po.getBeginTime() == null) ? null : simpleDateFormat.format(po.getBeginTime()));
		dto.setEndTime((po.getEndTime() == null) ? null : simpleDateFormat.format(po.getEndTime()));
		StudentSettingFieldsDto fieldDto = new StudentSettingFieldsDto();
		fieldDto.setSettingId(dto.getSettingId());
		fieldDto.setIsEnabled(IsEnabled.Enable.getValue());
		List<StudentSettingFieldsDto> fieldsDto = new ArrayList<StudentSettingFieldsDto>();
		// Only enabled fields are returned, each copied as a DTO.
		List<StudentSettingFields> fieldsPo = this.studentSettingFieldsDao.getList(fieldDto);
		for (StudentSettingFields fromPo : fieldsPo) {
			StudentSettingFieldsDto toDto = new StudentSettingFieldsDto();
			BeanUtils.copyProperties(fromPo, toDto);
			fieldsDto.add(toDto);
		}
		dto.setFields(fieldsDto);
		return dto;
	}


	/**
	 * Checks run in a fixed order and the first failure is thrown, so callers see one message at a
	 * time. The limits are 20 characters for number, ID, native place, WeChat and candidate
	 * number, 50 for names and contacts, 30 for email, and 100 for address, feature and remark.
	 */
	public void validate(StudentDto dto, List<Student> students) {
		if(dto==null){
			throw new BusinessException("没有获取到要保存的数据");
		}if(StringUtils.isBlank(dto.getStudentNo())){
			throw new BusinessException("学号不能为空");
		}if(dto.getStudentNo().length()>20){
			throw new BusinessException("学号不能超过20字符");
		}if(StringUtils.isBlank(dto.getStudentName())){
			throw new BusinessException("姓名不能为空");
		}if(dto.getStudentName().length()>50){
			throw new BusinessException("姓名不能超过50字符");
		}if(!StringUtils.isBlank(dto.getUsedName())&&dto.getUsedName().length()>50){
			throw new BusinessException("曾用名不能超过50字符");
		}if(StringUtils.isBlank(dto.getSexCode())){
			throw new BusinessException("性别不能为空");
		}if(StringUtils.isBlank(dto.getNationCode())){
			throw new BusinessException("民族不能为空");
		}if(!StringUtils.isBlank(dto.getIdCard())&&dto.getIdCard().length()>20){
			throw new BusinessException("身份证件号不能超过20字符");
		}if(!StringUtils.isBlank(dto.getNativePlace())&&dto.getNativePlace().length()>20){
			throw new BusinessException("籍贯不能超过20字符");
		}if(!StringUtils.isBlank(dto.getEmail())){
			if(dto.getEmail().length()>30){
				throw new BusinessException("电子信箱不能超过30字符");
			}
			// Email must be at most 30 characters and match the same pattern used by import.
			boolean result = StringUtil.isMatch("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$", dto.getEmail().toString());
			if (!result) {
				throw new BusinessException("电子信箱格式不正确");
			}
		}if(StringUtils.isNotBlank(dto.getMobilePhone())){
			boolean result = StringUtil.isMatch("(^[1][0-9]{10}$)", dto.getMobilePhone().toString());
			if (!result) {
				throw new BusinessException("手机号码格式不正确");
			}
		}if (StringUtils.isNotBlank(dto.getQq())) {
			boolean result = StringUtil.isMatch("[1-9][0-9]{1,14}", dto.getQq());
			if (!result) {
				throw new BusinessException("QQ不超过15位数字");
			}
		}if(!StringUtils.isBlank(dto.getWechat())&&dto.getWechat().length()>20){
			throw new BusinessException("微信号不能超过20字符");
		}if(!StringUtils.isBlank(dto.getContactPerson())&&dto.getContactPerson().length()>50){
			throw new BusinessException("联系人不能超过50字符");
		}if(!StringUtils.isBlank(dto.getContactPhone())&&dto.getContactPhone().length()>50){
			throw new BusinessException("联系人电话不能超过50字符");
		}if(!StringUtils.isBlank(dto.getAddress())&&dto.getAddress().length()>100){
			throw new BusinessException("联系地址不能超过100字符");
		}if(!StringUtils.isBlank(dto.getCandidateFeature())&&dto.getCandidateFeature().length()>100){
			throw new BusinessException("考生特征不能超过100字符");
		}if(!StringUtils.isBlank(dto.getCandidateNo())&&dto.getCandidateNo().length()>20){
			throw new BusinessException("考生号不能超过20字符");
		}if(!StringUtils.isBlank(dto.getRemark())&&dto.getRemark().length()>100){
			throw new BusinessException("备注不能超过100字符");
		}if(!StringUtils.isBlank(dto.getPostalCode())){
			boolean result = StringUtil.isMatch("^[1-9][0-9]{5}$", dto.getPostalCode().toString());
			if (!result) {
				throw new BusinessException("邮政编码格式不正确");
			}
		}
		//唯一性判断，一人一码。
		isStudentExist(dto,students);
	}


	/**
	 * Checks against every student returned by an empty condition query. A blank userId means a
	 * new student compared with everyone; otherwise the student's own row is skipped. A null ID or
	 * candidate number is not compared, but an empty string is, so two empty values clash.
	 */
	private void isStudentExist(StudentDto dto, List<Student> students) {
		students = studentDao.getListByCondition(new QueryStudentDto());
		if(StringUtils.isBlank(dto.getUserId())){
			for (Student student : students) {
				if(dto.getStudentNo().equals(student.getStudentNo())){
					throw new BusinessException("学号不能重复");
				}if(dto.getIdCard()!=null && dto.getIdCard().equals(student.getIdCard())){
					throw new BusinessException("身份证件号不能重复");
				}if(dto.getCandidateNo()!=null && dto.getCandidateNo().equals(student.getCandidateNo())){
					throw new BusinessException("考生号不能重复");
				}
			}
		}else{
			for (Student student : students) {
				if(dto.getUserId().equals(student.getUserId())){
					continue;
				}if(dto.getStudentNo().equals(student.getStudentNo())){
					throw new BusinessException("学号不能重复");
				}if(dto.getIdCard()!=null && dto.getIdCard().equals(student.getIdCard())){
					throw new BusinessException("身份证件号不能重复");
				}if(dto.getCandidateNo()!=null && dto.getCandidateNo().equals(student.getCandidateNo())){
					throw new BusinessException("考生号不能重复");
				}
			}
		}
	}

	/**
	 * Lists graduated students eligible for a change category. When the category has
	 * preconditions, only students with passed records in those precondition categories are shown,
	 * and none at all yields an empty page.
	 */
	@Override
	@Transactional
	public Page<StudentDto> getPagedListByParams(QueryAlienChangeStudentDto queryStudentDto,int pageIndex, int pageSize) {
		//查询转入类别前置类型集合
		if(StringUtils.isNoneEmpty(queryStudentDto.getAlienChangeCategoryCode())) {
			QueryAlienChangePreConditionDto queryDto = new QueryAlienChangePreConditionDto();
			queryDto.setCategoryCode(queryStudentDto.getAlienChangeCategoryCode());
			List<AlienChangePreCondition> preList = preConditonDao.getPreConditionList(queryDto);
			List<String> codeList = new ArrayList<String>();
			if(preList!=null&&preList.size()>0) {
				for (AlienChangePreCondition pre : preList) {
					String str = pre.getPreCategoryCode();
					codeList.add(str);
				}
			}
			// A category with no preconditions applies no user-id filter, so every student
			// matching the other criteria is eligible.
			if(codeList!=null&&codeList.size()>0) {
				QueryAlienChangeRecordDto queryRecordDto = new QueryAlienChangeRecordDto();				
				queryRecordDto.setAlienChangeCategoryCodeList(codeList);
				queryRecordDto.setDealStatus(AlienChangeStatus.PASS.getValue());
				List<String> ids = new ArrayList<String>();
				List<AlienChangeRecord> list = alienChangeRecordDao.getRegisterList(queryRecordDto);
				if(list!=null&&list.size()>0) {
					for (AlienChangeRecord alienChangeRecord : list) {
						String userId = alienChangeRecord.getUserId();
						ids.add(userId);
					}
					queryStudentDto.setIds(ids);
				} 
				// No qualifying users returns an empty page with index 0 and total 0 without
				// querying students.
				if(ids.size()==0) {	
					Page<StudentDto> studentDtoPage = new Page<>(pageSize, pageIndex, 0);
					studentDtoPage.setList(new ArrayList<>());
					studentDtoPage.setPageIndex(0);
					studentDtoPage.setTotalRows(0);	
					return studentDtoPage;
				}
			}
		}
		
		// Two categories also fix the training level: ZSB restricts to the Specialty level and BZZ
		// to the Undergraduate level.
		if(AlienChangeCategory.ZSB.getValue().equals(queryStudentDto.getAlienChangeCategoryCode())){
			queryStudentDto.setTrainingLevelCode(TrainingLevelCode.Specialty.getValue().toString());
		}else if(AlienChangeCategory.BZZ.getValue().equals(queryStudentDto.getAlienChangeCategoryCode())){
			queryStudentDto.setTrainingLevelCode(TrainingLevelCode.Undergraduate.getValue().toString());
		}
		// The current status filter is always set to BIYE, whatever the caller sent.
		queryStudentDto.setCurrentStatusCode(CurrentStatus.BIYE.getValue());
		Page<Student> studentPage = studentDao.getPagedListByParams(queryStudentDto, pageIndex, pageSize);
		List<Student> studentList = studentPage.getList();
		List<StudentDto> studentDtoList = new ArrayList<>();
		
		// Row numbers continue across pages: index starts at pageIndex × pageSize and is
		// incremented before use. For example, pageIndex 2 with pageSize 10 numbers rows 21 to 30.
		int index = pageIndex*pageSize;
		for(Student student : studentList){
			StudentDto studentDto = new StudentDto();
			BeanUtils.copyProperties(student, studentDto);
			index++;
			studentDto.setIndex(index);//序号
			studentDto.setClassName(student.getClassInfo().getClassName());//班级名称
			studentDto.setMajorName(student.getClassInfo().getMajor().getMajorName());//专业名称
			studentDto.setDepartmentName(student.getClassInfo().getMajor().getDepartment().getDepartmentName());//部门名称
			studentDto.setClassGrade(student.getClassInfo().getGrade());//班级年级
			studentDtoList.add(studentDto);
		}
		dictionaryCache.setCache(studentDtoList, StudentDto.class);
		Page<StudentDto> studentDtoPage = new Page<>(pageSize, pageIndex, studentPage.getTotalRows());
		studentDtoPage.setList(studentDtoList);
		studentDtoPage.setPageIndex(studentPage.getPageIndex());
		studentDtoPage.setTotalRows(studentPage.getTotalRows());
		return studentDtoPage;
	}

	@Override
	public StudentDto getStudentServiceItem(String userId) {
		// The region list is loaded before the student, even when no student is found.
		List<CantonDto> cantonProvinceListDto= cantonBusiness.getList();//获取地区信息
		Student student = studentDao.getItem(userId);
		StudentDto studentDto = new StudentDto();
		// A missing student yields an empty DTO rather than null or an error.
		if(student == null)//返回空的StudentDto对象
			return studentDto;
		BeanUtils.copyProperties(student, studentDto);
		studentDto.setDepartmentId(student.getClassInfo().getMajor().getDepartmentId());//部门Id
		studentDto.setMajorId(student.getClassInfo().getMajorId());//专业Id
		studentDto.setDepartmentName(student.getClassInfo().getMajor().getDepartment().getDepartmentName());//学生所在部门
		studentDto.setMajorName(student.getClassInfo().getMajor().getMajorName());//学生所在专业
		studentDto.setClassName(student.getClassInfo().getClassName());//学生所属班级名称
		studentDto.setMajorNo(student.getClassInfo().getMajor().getMajorNo());//学生所在专业编号

		String birthProvinceName = "";
		String birthCityName = "";
		String birthAreaName = "";

		String fromProvinceName = "";
		String fromCityName = "";
		String fromAreaName = "";
		// One pass over the region list resolves all six codes by value. A null code never matches
		// and stays an empty name.
		for(CantonDto cantonDto:cantonProvinceListDto){
			//户籍地名称
			if(cantonDto.getValue().equals(studentDto.getBirthProvinceCode())){
				birthProvinceName = StringUtils.isNoneBlank(cantonDto.getName())?cantonDto.getName():"";
			}
			if(cantonDto.getValue().equals(studentDto.getBirthCityCode())){
				birthCityName= StringUtils.isNoneBlank(cantonDto.getName())?cantonDto.getName():"";
			}
			if(cantonDto.getValue().equals(studentDto.getBirthAreaCode())){
				birthAreaName= StringUtils.isNoneBlank(cantonDto.getName())?cantonDto.getName():"";
			}
			//生源地名称
			if(cantonDto.getValue().equals(studentDto.getFromProvinceCode())){
				fromProvinceName= StringUtils.isNoneBlank(cantonDto.getName())?cantonDto.getName():"";
			}
			if(cantonDto.getValue().equals(studentDto.getFromCityCode())){
				fromCityName= StringUtils.isNoneBlank(cantonDto.getName())?cantonDto.getName():"";
			}
			if(cantonDto.getValue().equals(studentDto.getFromAreaCode())){
				fromAreaName= StringUtils.isNoneBlank(cantonDto.getName())?cantonDto.getName():"";
			}

		}

		// Names are concatenated with no separator. For example, province P, city C and no area
		// give "PC".
		studentDto.setBirthProvinceCityAreaName(birthProvinceName+birthCityName+birthAreaName);//户籍地名称
		studentDto.setFromProvinceCityAreaName(fromProvinceName+fromCityName+fromAreaName);//生源地名称

		dictionaryCache.setCache(studentDto, StudentDto.class);
		return studentDto;
	}
	
	/**
	 * 保存发生变化的学生信息
	 * @param studentDto
	 */
	@Override
	@Transactional
	public void save(StudentDto studentDto) {
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		
		validateStudentSetting();//1，判断学生信息变更开放时间设置是否符合条件
		
		// The record is always the current user's own, whatever userId the DTO carries.
		Student studentBefore = studentDao.getItem(userInfo.getUserId());
		studentBefore.setUpdateTime(new Date());
		studentBefore.setUpdateUserId(userInfo.getUserId());
		
		// Validation covers the whole DTO, including number and name, even though those are never
		// copied on this path.
		validateStudentService(studentDto);
		validateStudentSettingFields(studentDto,studentBefore);
		studentDao.update(studentBefore);
	}
	
	/**
	 * 判断学生信息变更开放时间设置是否符合条件
	 */
	public void validateStudentSetting(){
		// The window comes from the single stored setting. A missing setting, a missing begin or
		// end time, or the current time outside the range all fail with the same message.
		StudentSetting po = studentSettingDao.getSingleList();
		if(po==null){
			throw new BusinessException("不在个人信息修改时间范围内，请联系教务管理员。");
		}else{
			Date now = new Date();

			if(po.getBeginTime()==null||po.getEndTime()==null){
				throw new BusinessException("不在个人信息修改时间范围内，请联系教务管理员。");
			}
			
			// Both ends are inclusive: a current time equal to begin or to end is still inside the
			// window.
			if(!now.before(po.getBeginTime())&&!now.after(po.getEndTime())){
				//now在开始结束时间范围内
			}else{
				throw new BusinessException("不在个人信息修改时间范围内，请联系教务管理员。");
			}
		}
	}
	
	/**
	 * 判断学生信息变更字段设置是否符合条件
	 * @param studentDto
	 */
	public void validateStudentSettingFields(StudentDto studentDto,Student studentBefore){
		// Only enabled and open fields are loaded. When none exist the save fails, so a student
		// cannot save while no field is open.
		StudentSettingFieldsDto fieldDto = new StudentSettingFieldsDto();
		fieldDto.setIsEnabled(IsEnabled.Enable.getValue());
		fieldDto.setIsOpen(IsOpened.OPEN.getValue());
		List<StudentSettingFields> fieldsPo = studentSettingFieldsDao.getList(fieldDto);
		if(fieldsPo!=null&&fieldsPo.size()>0){
			for(StudentSettingFields field:fieldsPo){
				// Field names are compared with underscores removed and upper-cased. For example,
				// NAME_SPELL and NameSpell both become NAMESPELL. Only the names listed below have
				// any effect, so number, name, ID and enrolment data cannot be changed here.
				if(field.getFieldName().replace("_", "").toUpperCase().equals("NAMESPELL")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setNameSpell(studentDto.getNameSpell());
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("USEDNAME")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setUsedName(studentDto.getUsedName());//曾用名
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("SEXCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setSexCode(studentDto.getSexCode());//性别
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("BIRTHDAY")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setBirthday(studentDto.getBirthday());//出生年月
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("POLITICALSTATUSCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setPoliticalStatusCode(studentDto.getPoliticalStatusCode());//政治面貌
				}
				// Opening the birth province field releases all three birth-place codes together.
				if(field.getFieldName().replace("_", "").toUpperCase().equals("BIRTHPROVINCECODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setBirthProvinceCode(studentDto.getBirthProvinceCode());//籍贯
					studentBefore.setBirthCityCode(studentDto.getBirthCityCode());
					studentBefore.setBirthAreaCode(studentDto.getBirthAreaCode());
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("NATIVEPLACE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setNativePlace(studentDto.getNativePlace());//户籍:户口所在地，户口种类
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("NATIONCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setNationCode(studentDto.getNationCode());//民族
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("NATIONALITYCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setNationalityCode(studentDto.getNationalityCode());//国籍
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("OVERSEASCHINESECODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setOverseasChineseCode(studentDto.getOverseasChineseCode());//归侨/侨眷
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("FAITHCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setFaithCode(studentDto.getFaithCode());//宗教信仰
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("MARITALSTATUSCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setMaritalStatusCode(studentDto.getMaritalStatusCode());//婚姻状况
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("HEALTHCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setHealthCode(studentDto.getHealthCode());//健康状况
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("QQ")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setQq(studentDto.getQq());//QQ
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("WECHAT")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setWechat(studentDto.getWechat());//微信
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("MOBILEPHONE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setMobilePhone(studentDto.getMobilePhone());//电话，联系电话
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("CONTACTPERSON")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setContactPerson(studentDto.getContactPerson());//联系人:工作单位，邮寄人
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("CONTACTPHONE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setContactPhone(studentDto.getContactPhone());//联系人电话
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("POSTALCODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setPostalCode(studentDto.getPostalCode());//邮政编码
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("EMAIL")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setEmail(studentDto.getEmail());//电子邮箱
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("ADDRESS")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setAddress(studentDto.getAddress());//通讯地址
				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("FILEID")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setFileId(studentDto.getFileId());//头像
				}
				// Opening the origin province field releases all three origin-place codes
				// together.
				if(field.getFieldName().replace("_", "").toUpperCase().equals("FROMPROVINCECODE")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setFromAreaCode(studentDto.getFromAreaCode());//生源地
					studentBefore.setFromCityCode(studentDto.getFromCityCode());
					studentBefore.setFromProvinceCode(studentDto.getFromProvinceCode());

				}
				if(field.getFieldName().replace("_", "").toUpperCase().equals("REMARK")&&field.getIsOpen().equals(IsOpened.OPEN.getValue())){
					studentBefore.setRemark(studentDto.getRemark());
				}
			}
		}else{
			throw new BusinessException("保存失败！当前未开放修改个人信息。");
		}
		
	}

	@Override
	public List<TeacherServiceStudentDto> getTeacherServiceRollListByParams(
			QueryTeacherServiceStudentDto queryStudentDto) {
		// Scopes the roll to classes returned for the current user, and the user id is also placed
		// on the student query. A user with no such classes gets an empty list without a student
		// query.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();
		queryStudentDto.setUserId(userInfo.getUserId());
		QueryClassDto queryClassDto = new QueryClassDto();
		queryClassDto.setUserId(userInfo.getUserId());
		List<ClassDto> classDtos = classManageBusiness.getClassByQuery(queryClassDto,false);
		List<String> classIds = new ArrayList<>();
		
		if (classDtos != null && classDtos.size() > 0) {
			for (ClassDto classDto : classDtos) {
				classIds.add(classDto.getClassId());
				
			}
		}
		List<TeacherServiceStudentDto> studentDtos = new ArrayList<>();
		if (classIds != null && classIds.size() > 0) {
			queryStudentDto.setClassIds(classIds);
			// The DAO receives the NOTHAVEARCHIEVES archives status and the NOTINSCHOOL school
			// status as fixed criteria, together with the class ids.
			queryStudentDto.setArchievesStatusCode(ArchievesStatus.NOTHAVEARCHIEVES.getValue());
			queryStudentDto.setSchoolStatusCode(SchoolStatus.NOTINSCHOOL.getValue());
			List<Student> students = studentDao.getTeacherServiceRollListByParams(queryStudentDto);
			for (Student student : students) {
				TeacherServiceStudentDto studentDto = new TeacherServiceStudentDto();
				BeanUtils.copyProperties(student, studentDto);
				studentDto.setClassName(student.getClassInfo().getClassName());
				studentDto.setClassGrade(student.getClassInfo().getGrade());
				studentDtos.add(studentDto);
			}
			// Display values are filled on the whole list after class name and grade are copied.
			dictionaryCache.setCache(studentDtos, TeacherServiceStudentDto.class);
			return studentDtos;
		}
		return studentDtos;
	}

	/**
	 * 插入学生修改日志
	 * 
	 * @param studentBefore
	 * @param studentDto
	 * @param userInfo
	 */

	private void insertUpdateLog(Student studentBefore, StudentDto studentDto, UserInfo userInfo) {
		// 获取设定记录日志的字段
		StudentSettingFieldsDto paramDto = new StudentSettingFieldsDto();
		// Logs changes by reflection for every open setting field whose name, with underscores
		// removed and lower-cased, equals a declared Student field name lower-cased. Only open
		// fields are loaded, with no enabled filter, and an empty result logs nothing.
		paramDto.setIsOpen(IsOpened.OPEN.getValue());
		List<StudentSettingFields> poFields = studentSettingFieldsDao.getList(paramDto);
		if (poFields == null || poFields.size() == 0) {
			return;
		}

		List<Field> fields = Arrays.asList(studentBefore.getClass().getDeclaredFields());

		for (int i = 0; i < fields.size(); i++) {
			Field field = fields.get(i);
			String name = field.getName().toLowerCase();// 字段名称(已全小写)
			for (StudentSettingFields settingFields : poFields) {
				String fieldName = settingFields.getFieldName().replace("_", "").toLowerCase();

				if (fieldName.equals(name)) {
					// The getter name is built from the first two underscore parts only. For
					// example, NAME_SPELL gives getNameSpell. A name with one part fails on
					// splits[1], and a third part is dropped.
					String[] splits = settingFields.getFieldName().split("_");

					// 默认下划线连接的单词是两个
					String methodName = new StringBuilder().append(splits[0].substring(0, 1))
							.append(splits[0].substring(1).toLowerCase()).append(splits[1].substring(0, 1))
							.append(splits[1].substring(1).toLowerCase()).toString();

					try {
						Method methodBefore = studentBefore.getClass()
								.getMethod(new StringBuilder("get").append(methodName).toString());
						// Both getters are cast to String, so a non-String field fails here. Every
						// reflection or cast error is rethrown as a BusinessException with its
						// message.
						String methodBeforeValue = (String) methodBefore.invoke(studentBefore);
						// 要修改的这个实体要求用string类型来传这个值
						Method methodAfter = studentDto.getClass()
								.getMethod(new StringBuilder("get").append(methodName).toString());
						String methodAfterValue = (String) methodAfter.invoke(studentDto);
						// A row is written only when both values are non-empty and differ, so
						// first filling or clearing a value leaves no log row.
						if (StringUtils.isNotEmpty(methodBeforeValue) && StringUtils.isNotEmpty(methodAfterValue)
								&& !methodBeforeValue.equals(methodAfterValue)) {
							// 符合要求，记录日志
							StudentUpdateLog studentUpdateLog = new StudentUpdateLog();
							studentUpdateLog.setUserId(studentBefore.getUserId());
							studentUpdateLog.setFieldName(settingFields.getFieldName());
							studentUpdateLog.setDisplayName(settingFields.getDisplayName());
							studentUpdateLog.setBeforeContent(methodBeforeValue);
							studentUpdateLog.setAfterContent(methodAfterValue);
							studentUpdateLog.setCreateTime(new Date());
							studentUpdateLog.setCreateUserId(userInfo.getUserId());
							studentUpdateLogDao.add(studentUpdateLog);
						}
					} catch (Exception e) {
						throw new BusinessException(e.getMessage());
					}

				}
			}
		}

	}

	// 校验必填项、长度及格式
	public void validateStudentService(StudentDto dto) {
		// Same checks as validate in the same order, plus a 300-character limit on name spelling
		// and a different mobile phone message. There is no uniqueness check, because this path
		// never changes number, ID or candidate number.
		if (dto == null) {
			throw new BusinessException("没有获取到要保存的数据");
		}
		if (StringUtils.isBlank(dto.getStudentNo())) {
			throw new BusinessException("学号不能为空");
		}
		if (dto.getStudentNo().length() > 20) {
			throw new BusinessException("学号不能超过20字符");
		}
		if (StringUtils.isBlank(dto.getStudentName())) {
			throw new BusinessException("姓名不能为空");
		}
		if (dto.getStudentName().length() > 50) {
			throw new BusinessException("姓名不能超过50字符");
		}
		if (StringUtils.isNotBlank(dto.getNameSpell())) {
			if (dto.getNameSpell().length() > 300) {
				throw new BusinessException("姓名拼音不能超过300字符");
			}
		}
		if (!StringUtils.isBlank(dto.getUsedName())) {
			if (dto.getUsedName().length() > 50) {
				throw new BusinessException("曾用名不能超过50字符");
			}
		}
		if (StringUtils.isBlank(dto.getSexCode())) {
			throw new BusinessException("性别不能为空");
		}

		if (StringUtils.isBlank(dto.getNationCode())) {
			throw new BusinessException("民族不能为空");
		}
		if (!StringUtils.isBlank(dto.getIdCard())) {
			if (dto.getIdCard().length() > 20) {
				throw new BusinessException("身份证件号不能超过20字符");
			}
		}
		if (!StringUtils.isBlank(dto.getNativePlace())) {
			if (dto.getNativePlace().length() > 20) {
				throw new BusinessException("籍贯不能超过20字符");
			}
		}
		if (!StringUtils.isBlank(dto.getEmail())) {
			if (dto.getEmail().length() > 30) {
				throw new BusinessException("电子信箱不能超过30字符");
			}
			boolean result = StringUtil.isMatch("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$",
					dto.getEmail().toString());
			if (!result) {
				throw new BusinessException("电子信箱格式不正确");
			}
		}
		if (StringUtils.isNotBlank(dto.getQq())) {
			// QQ号不超15位数字
			boolean result = StringUtil.isMatch("[1-9][0-9]{1,14}", dto.getQq());
			if (!result) {
				throw new BusinessException("QQ不超过15位数字");
			}
		}
		if (!StringUtils.isBlank(dto.getWechat())) {
			if (dto.getWechat().length() > 20) {
				throw new BusinessException("微信号不能超过20字符");
			}
		}
		if (!StringUtils.isBlank(dto.getMobilePhone())) {
			boolean result = StringUtil.isMatch("(^[1][0-9]{10}$)", dto.getMobilePhone());
			if (!result) {
				throw new BusinessException("移动电话格式不正确");
			}
		}
		if (!StringUtils.isBlank(dto.getContactPerson())) {
			if (dto.getContactPerson().length() > 50) {
				throw new BusinessException("联系人不能超过50字符");
			}
		}
		if (!StringUtils.isBlank(dto.getContactPhone())) {
			if (dto.getContactPhone().length() > 50) {
				throw new BusinessException("联系人电话不能超过50字符");
			}
		}
		if (!StringUtils.isBlank(dto.getAddress())) {
			if (dto.getAddress().length() > 100) {
				throw new BusinessException("联系地址不能超过100字符");
			}
		}
		if (!StringUtils.isBlank(dto.getCandidateFeature())) {
			if (dto.getCandidateFeature().length() > 100) {
				throw new BusinessException("考生特征不能超过100字符");
			}
		}
		if (!StringUtils.isBlank(dto.getCandidateNo())) {
			if (dto.getCandidateNo().length() > 20) {
				throw new BusinessException("考生号不能超过20字符");
			}
		}
		if (!StringUtils.isBlank(dto.getRemark())) {
			if (dto.getRemark().length() > 100) {
				throw new BusinessException("备注不能超过100字符");
			}
		}

		if (!StringUtils.isBlank(dto.getPostalCode())) {
			boolean result = StringUtil.isMatch("^[1-9][0-9]{5}$", dto.getPostalCode().toString());
			if (!result) {
				throw new BusinessException("邮政编码格式不正确");
			}
		}

	}

	@Override
	public FileExportDto exportTeacherServiceRoll(QueryTeacherServiceStudentDto queryDto)
			throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException,
			InvalidFormatException {
		// Reuses the roll query, so the export is scoped to the current user's classes exactly
		// like the on-screen list.
		FileExportDto fileExportDto = new FileExportDto();
		List<TeacherServiceStudentDto> list = getTeacherServiceRollListByParams(queryDto);
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportClassStudentRoll)).getAbsolutePath();
		ExportExcel<TeacherServiceStudentDto> exportExcel = new ExportExcel<>(path);
		// The rows go into a sheet named for the class student list at position 0 of the roll
		// template.
		exportExcel.createSheet("班级学生名单", 0, list, TeacherServiceStudentDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		fileExportDto.setFileName(new StringBuilder("班级学生名单_").append(DateUtils.formatSimpleData()).append(".xlsx").toString());
		return fileExportDto;
	}

	@Override
	public List<SelectDto> getSelectListByNoOrName(String studentNoOrName) {
		// Each match becomes a select option whose value is the student number and whose label is
		// the name. No match gives an empty list.
		List<Student> studentList = studentDao.getListByNoOrName(studentNoOrName);
		List<SelectDto> selectDtoList = new ArrayList<>();
		if (studentList != null && studentList.size() > 0) {
			for (Student student : studentList) {
				SelectDto selectDto = new SelectDto();
				selectDto.setValue(student.getStudentNo());
				selectDto.setName(student.getStudentName());
				selectDtoList.add(selectDto);
			}
			return selectDtoList;
		} else {
			return selectDtoList;
		}
	}

	@Override
	public void updateGraduate(StudentGraduationDto studentGraduationDto) {
		// Graduation fields are copied onto the stored student ignoring nulls, so fields absent
		// from the DTO keep their values. No change log is written.
		UserSession userSession = UserSessionContext.getUserSession();
		UserInfo userInfo = userSession.getUserInfo();

		Student student = studentDao.getItem(studentGraduationDto.getUserId());

		BeanCopyUtil.copyPropertiesIgnoreNull(studentGraduationDto, student);
		student.setUpdateTime(new Date());
		student.setUpdateUserId(userInfo.getUserId());

		studentDao.update(student);
	}

	@Override
	public StudentDto getListByNo(String studentNo) {

		// Looks up one student by number and flattens class name, major, department and class
		// grade. The student must exist and have a full class chain. No dictionary display values
		// are filled here.
		Student student = studentDao.getListByNo(studentNo);
		StudentDto dto = new StudentDto();
		BeanUtils.copyProperties(student, dto);
		dto.setClassName(student.getClassInfo().getClassName());
		dto.setMajorName(student.getClassInfo().getMajor().getMajorName());
		dto.setDepartmentName(student.getClassInfo().getMajor().getDepartment().getDepartmentName());
		dto.setClassGrade(student.getClassInfo().getGrade());
		return dto;
	}
}
