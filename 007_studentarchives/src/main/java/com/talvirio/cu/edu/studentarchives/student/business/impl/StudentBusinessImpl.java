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

@Service
@Transactional
public class StudentBusinessImpl implements IStudentBusiness {
    @Resource
    private IStudentDao studentDao;

    @Resource
    private IStudentSettingDao studentSettingDao;

    @Resource
    private IStudentSettingFieldsDao studentSettingFieldsDao;

    @Resource
    private DictionaryCache dictionaryCache;

    @Resource
    private IUserBusiness userBusiness;

    @Resource
    private IArchivesRegisterDao archivesRegisterDao;

    @Resource
    private IMajorBusiness majorBusiness;

    @Resource
    private IClassManageBusiness classManageBusiness;

    @Resource
    private IDictionaryBusiness dictionaryBusiness;

    @Resource
    private IStudentUpdateLogDao studentUpdateLogDao;

    @Resource
    private ICantonBusiness cantonBusiness;

    @Resource
    private IDepartmentBusiness departmentbusiness;

    @Resource
    private IGradeMajorBusiness gradeMajorBusinessImpl;

    @Resource
    private IAlienChangeRecordDao alienChangeRecordDao;
    
    @Resource
    private IAlienChangePreConditionDao preConditonDao;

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
        
        this.dictionaryCache.setCache(studentDtoList, StudentDto.class);

        Page<StudentDto> studentDtoPage = new Page<>(pageSize,pageIndex,studentPage.getTotalRows());
        studentDtoPage.setList(studentDtoList);
        studentDtoPage.setPageIndex(studentPage.getPageIndex());
        studentDtoPage.setTotalRows(studentPage.getTotalRows());
        
        return studentDtoPage;
    }

    @Override
    @Transactional
    public void add(StudentDto studentDto) {
        QueryStudentDto queryDto = new QueryStudentDto();
        queryDto.setStudentNoOrName(studentDto.getStudentName());
        List<Student> students = this.studentDao.getListByCondition(queryDto);

        List<User> users = this.userBusiness.getByAccountName(studentDto.getStudentNo());
        if (this.userBusiness.IsAccountNameExist(studentDto.getUserId(), studentDto.getStudentNo(), users)) {
            throw new BusinessException("用户账号已存在");
        }

        this.add(studentDto, students);
    }
    
   
	private void add(StudentDto studentDto, List<Student> students) {
        MajorDto majorDto = this.majorBusiness.getItem(studentDto.getMajorId());
        ClassDto classDto = this.classManageBusiness.getItem(studentDto.getClassId());
        List<Dictionary> dictionaryList = this.dictionaryBusiness.getListByCode("XQ");
        this.add(studentDto, students, majorDto, classDto, dictionaryList, true);
    }

    private void add(StudentDto studentDto, List<Student> students, MajorDto majorDto, ClassDto classDto, List<Dictionary> dictionaryList, boolean validate) {
        if (validate) {
            this.validate(studentDto, students);
        }
        
        UserSession userSession = UserSessionContext.getUserSession();
        UserInfo userInfo = userSession.getUserInfo();

        Student student = new Student();
        BeanUtils.copyProperties(studentDto, student);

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
        this.userBusiness.add(user);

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

        for (Integer i = 0; i < majorDto.getEducationSys(); i++) {
            for (Integer j = 0; j < dictionaryList.size(); j++) {
                ArchivesRegisterDto archivesRegisterDto = new ArchivesRegisterDto();
                archivesRegisterDto.setAcademicYear(years + i);
                archivesRegisterDto.setSemesterCode(dictionaryList.get(j).getCode());
                archivesRegisterDto.setUserId(user.getUserId());
                archivesRegisterDto.setClassId(student.getClassId());
                archivesRegisterDto.setSchoolStatusCode(student.getSchoolStatusCode());
                archivesRegisterDto.setArchievesStatusCode(student.getArchievesStatusCode());
                archivesRegisterDto.setRemark(student.getRemark());
                archivesRegisterDto.setUpdateTime(new Date());
                archivesRegisterDto.setUpdateUserId(userInfo.getUserId());
                archivesRegisterDto.setCreateTime(new Date());
                archivesRegisterDto.setCreateUserId(userInfo.getUserId());

                ArchivesRegister archivesRegister = new ArchivesRegister();
                BeanUtils.copyProperties(archivesRegisterDto, archivesRegister);

                this.archivesRegisterDao.add(archivesRegister);
            }
        }
    }

  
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

    
}
