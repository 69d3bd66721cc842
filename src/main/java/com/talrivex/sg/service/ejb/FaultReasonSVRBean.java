/*
 * Session bean that serves fault-reason maintenance. Each business method opens a connection
 * through ConnectionFactory, turns autocommit off, builds a fresh FaultReasonDOM, hands it the
 * work and then commits. The DOM is never given the connection, and commit, rollback and
 * closeConnection take no argument, so they all act on the connection that ConnectionFactory holds
 * between createConnection and closeConnection. Any failure rolls back, the finally block closes
 * the connection, and errors leave as a SysException or AppException carrying a code for each
 * method.
 */
package com.talrivex.sg.service.ejb;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sg.component.domain.FaultReasonDOM;
import com.talrivex.sg.vo.FaultReasonMVO;
import com.talrivex.sg.vo.FaultReasonSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * 缺陷类型、现象、原因处理方式的Session Bean层。
 * 功能包括：缺陷原因维护、缺陷处理方式维护（主要是表tb_sg_faultreason的操作）
 */
public class FaultReasonSVRBean implements SessionBean {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -1918559735425486672L;

	/**
	 * Stored by setSessionContext, which the container calls before ejbCreate and before any
	 * business method.
	 */
	private SessionContext sessionContext;
	
	private Logger log = Logger.getLogger(FaultReasonSVRBean.class);
	
	public FaultReasonSVRBean() {
		super();
	}

	/**
	 * The lifecycle callbacks do nothing because the bean holds no resources between calls; each
	 * business method opens and closes its own connection.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	  
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	 
	}

	public void ejbRemove() throws EJBException, RemoteException {
		
	}

	public void setSessionContext(SessionContext sessionContext) throws EJBException {
		this.sessionContext=sessionContext;
	}

	public void ejbCreate() throws CreateException{
        
    }

	/**
	 * 取缺陷原因列表
	 * @param faultReasonMVO 缺陷原因MVO
	 * @exception  SysException 系统异常 AppException应用异常
	 * @return List
	 */
	public List find(FaultReasonMVO faultReasonMVO)throws SysException,AppException {
		// The order of steps matters: the connection must be open and out of autocommit mode
		// before the DOM call, so that everything the DOM does forms one transaction that the
		// commit or rollback below then ends.
		try {
	        Connection con = ConnectionFactory.createConnection();
	        FaultReasonDOM faultReasonDOM =new FaultReasonDOM();
	        // setAutoCommit can throw SQLException, which is caught by the final catch (Exception)
	        // and not by the two typed catches.
	        con.setAutoCommit(false);
	        List list=faultReasonDOM.find(faultReasonMVO);
	        // A commit is needed even for this read, to end the transaction started by turning
	        // autocommit off before the connection is closed.
	        ConnectionFactory.commit();
	        return list;
        }catch(SysException se){
	        ConnectionFactory.rollback(); 
	        if(log.isDebugEnabled()){
	        	log.debug("FaultReasonSVRBean.find");
	        }
            // Codes by method: find 20000, add 20001, updateInit 20002, update 20003, unable
            // 20004. queryFaultReasonById also uses 20000, so the code alone cannot tell those two
            // apart. The original SysException is kept as the cause.
            throw new SysException("20000","FaultReasonSVRBean.find方法发生错误",se);
        }catch(AppException ae){
        	ConnectionFactory.rollback();
        	if(log.isDebugEnabled()){
	        	log.debug("FaultReasonSVRBean.find");
	        }
        	// Only the message survives: the new AppException carries code 20000 and
        	// ae.getErrMsg(), but not ae as a cause, so the inner code and stack trace are
        	// dropped.
        	throw new AppException("20000",ae.getErrMsg());
        }catch(Exception re){
        	ConnectionFactory.rollback();
            // Any other exception, such as an SQLException from setAutoCommit, becomes a
            // SysException with an empty code and a generic message, with the original kept as the
            // cause.
            throw new SysException("","系统调用EJB组件时出错！",re);
        }finally{
        	// Runs after the commit or after whichever rollback ran, so the connection is released
        	// on success and on every caught failure.
        	ConnectionFactory.closeConnection();
        }
	}
    
	/**
	 * 添加缺陷原因
	 * @param faultReasonMVO 缺陷原因MVO
	 * @exception  SysException 系统异常 AppException应用异常
	 */
	public void add(FaultReasonMVO faultReasonMVO)throws AppException,SysException {
		try {
	        Connection con = ConnectionFactory.createConnection();
	        FaultReasonDOM faultReasonDOM =new FaultReasonDOM();
	        con.setAutoCommit(false);
	        // Whatever the DOM writes takes effect only at the commit below. If the DOM throws,
	        // the rollback in the matching catch discards it.
	        faultReasonDOM.add(faultReasonMVO);
	        ConnectionFactory.commit();
        }catch(SysException se){
	        ConnectionFactory.rollback(); 
	        if(log.isDebugEnabled()){
	        	log.debug("FaultReasonSVRBean.add");
	        }
            throw new SysException("20001","FaultReasonSVRBean.add方法发生错误",se);
        }catch(AppException ae){
        	ConnectionFactory.rollback();
        	if(log.isDebugEnabled()){
	        	log.debug("FaultReasonSVRBean.add");
	        }
        	throw new AppException("20001",ae.getErrMsg());
        }catch(Exception re){
        	ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",re);
        }finally{
        	ConnectionFactory.closeConnection();
        }
	}
	
	/**
	 * 修改前加载缺陷原因
	 * @param faultReasonMVO 缺陷原因MVO
	 * @exception  SysException 系统异常 AppException应用异常
	 * @return GemericVO
	 */
	public GenericVO updateInit(FaultReasonMVO faultReasonMVO)throws AppException,SysException {
		try {
	        Connection con = ConnectionFactory.createConnection();
	        FaultReasonDOM faultReasonDOM =new FaultReasonDOM();
	        con.setAutoCommit(false);
	        // The DOM returns a FaultReasonMVO, which is passed back under the wider GenericVO
	        // type that the remote and local interfaces declare.
	        FaultReasonMVO mvo=faultReasonDOM.updateInit(faultReasonMVO);
	        ConnectionFactory.commit();
	        return mvo;
        }catch(SysException se){
	        ConnectionFactory.rollback(); 
	        if(log.isDebugEnabled()){
	        	log.debug("FaultReasonSVRBean.updateInit");
	        }
            throw new SysException("20002","FaultReasonSVRBean.updateInit方法发生错误",se);
        }catch(AppException ae){
        	ConnectionFactory.rollback();
        	if(log.isDebugEnabled()){
	        	log.debug("FaultReasonSVRBean.updateInit");
	        }
        	throw new AppException("20002",ae.getErrMsg());
        }catch(Exception re){
        	ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",re);
        }finally{
        	ConnectionFactory.closeConnection();
        }
	}
	
	/**
	 * 修改缺陷原因
	 * @param faultReasonMVO 缺陷原因MVO
	 * @exception  SysException 系统异常 AppException应用异常
	 */
	public void update(FaultReasonMVO faultReasonMVO)throws AppException,SysException {
		try {
	        Connection con = ConnectionFactory.createConnection();
	        FaultReasonDOM faultReasonDOM =new FaultReasonDOM();
	        con.setAutoCommit(false);
	        // Same transaction pattern as add. A failure rolls back the whole update and is
	        // re-coded 20003.
	        faultReasonDOM.update(faultReasonMVO);
	        ConnectionFactory.commit();
        }catch(SysException se){
	        ConnectionFactory.rollback(); 
	        if(log.isDebugEnabled()){
	        	log.debug("FaultReasonSVRBean.update");
	        }
            throw new SysException("20003","FaultReasonSVRBean.update方法发生错误",se);
        }catch(AppException ae){
        	ConnectionFactory.rollback();
        	if(log.isDebugEnabled()){
	        	log.debug("FaultReasonSVRBean.update");
	        }
        	throw new AppException("20003",ae.getErrMsg());
        }catch(Exception re){
        	ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",re);
        }finally{
        	ConnectionFactory.closeConnection();
        }
	}
	
	/**
     * 使缺陷原因失效
     * @param faultReasonIds 缺陷原因Ids
     * @param faultReasonStates 缺陷原因状态
     * @exception SysException 系统异常 AppException应用异常
     */
    public void unable(List faultReasonIds,List faultReasonStates)throws AppException,SysException {
    	try {
	        Connection con = ConnectionFactory.createConnection();
	        FaultReasonDOM faultReasonDOM =new FaultReasonDOM();
	        con.setAutoCommit(false);
	        // Both lists reach the DOM unchecked, so this layer does not test for null or for
	        // lists of different lengths.
	        faultReasonDOM.unable(faultReasonIds,faultReasonStates);
	        ConnectionFactory.commit();
        }catch(SysException se){
	        ConnectionFactory.rollback(); 
	        if(log.isDebugEnabled()){
	        	log.debug("FaultReasonSVRBean.unable");
	        }
            throw new SysException("20004","FaultReasonSVRBean.unable方法发生错误",se);
        }catch(AppException ae){
        	ConnectionFactory.rollback();
        	if(log.isDebugEnabled()){
	        	log.debug("FaultReasonSVRBean.unable");
	        }
        	throw new AppException("20004",ae.getErrMsg());
        }catch(Exception re){
        	ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",re);
        }finally{
        	ConnectionFactory.closeConnection();
        }
    }
    
    /**
     * 加载缺陷原因树
     * @return String
     * @exception AppException 应用异常 SysException 系统异常
     */
    public String getFaultReasonTree() throws AppException,SysException{
        // Unlike the other methods, the DOM and the connection are created before the try block.
        log.debug("开始进入类 FaultReasonSVRBean 的 getFaultReasonTree() 方法...");
        FaultReasonDOM faultReasonDOM = new FaultReasonDOM();
        Connection con = ConnectionFactory.createConnection();
        try {
            con.setAutoCommit(false);
            String reStr = faultReasonDOM.getFaultReasonTree();
            ConnectionFactory.commit();
            return reStr;
        } catch (AppException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (SysException e) {
            ConnectionFactory.rollback();
            throw e;
        } catch (Exception e) {
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",e);
        } finally {
            ConnectionFactory.closeConnection();
        }
    }

    /**
     * 根据缺陷原因Id查询缺陷原因
     * @param faultReasonSVO SVO
     * @return FaultReasonSVO
     * @exception AppException 应用异常 SysException 系统异常
     */
    public FaultReasonSVO queryFaultReasonById(FaultReasonSVO faultReasonSVO)throws SysException,AppException {
        log.debug("开始进入类 FaultReasonSVRBean 的 queryFaultReasonById() 方法...");
        try {
            Connection con = ConnectionFactory.createConnection();
            FaultReasonDOM faultReasonDOM =new FaultReasonDOM();
            con.setAutoCommit(false);
            // The SVO that the DOM returns is passed back unchanged after the commit.
            FaultReasonSVO resultSVO = faultReasonDOM.queryFaultReasonById(faultReasonSVO);
            ConnectionFactory.commit();
            return resultSVO;
        }catch(SysException se){
            ConnectionFactory.rollback(); 
            if(log.isDebugEnabled()){
                log.debug("FaultReasonSVRBean.queryFaultReasonById");
            }
            // Reuses code 20000, the same code find uses.
            throw new SysException("20000","FaultReasonSVRBean.queryFaultReasonById方法发生错误",se);
        }catch(AppException ae){
            ConnectionFactory.rollback();
            if(log.isDebugEnabled()){
                log.debug("FaultReasonSVRBean.queryFaultReasonById");
            }
            throw new AppException("20000",ae.getErrMsg());
        }catch(Exception re){
            ConnectionFactory.rollback();
            throw new SysException("","系统调用EJB组件时出错！",re);
        }finally{
            ConnectionFactory.closeConnection();
        }
    }

}
